/*
 * Turns a ComplexColorCompat into a Compose Brush, or returns null when it is not a gradient and
 * its color int is 0.
 */
package app.util;

import android.graphics.Shader;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.BrushKt;
import androidx.core.content.res.ComplexColorCompat;

public abstract class BrushUtil {
    public static final Brush toBrush(ComplexColorCompat fillSpec) {
        if (fillSpec.isGradient() || fillSpec.getColor() != 0) {
            // A gradient with a shader becomes a ShaderBrush; when getShader() returns null the
            // color int becomes a solid brush instead.
            Shader shader = fillSpec.getShader();
            if (shader != null) {
                return BrushKt.ShaderBrush(shader);
            }
            return SolidColors.of(fillSpec.getColor());
        }
        return null;
    }
}
