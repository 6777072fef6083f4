package app.util;

import android.graphics.Shader;

import P0.B_2;
import P0.r0_2;
import P0.s_2;
import P0.t_2;

import T1.d_2;

public abstract class BrushUtil {
    /**
     * Returns null when isGradient() is false and c is 0; otherwise a shader takes precedence over
     * getColor().
     */
    public static final s_2 toBrush(d_2 fillSpec) {
        if (fillSpec.isGradient() || fillSpec.c != 0) {
            Shader shader = fillSpec.getShader();
            if (shader != null) {
                return new t_2(shader);
            }
            return new r0_2(B_2.b(fillSpec.getColor()));
        }
        return null;
    }
}
