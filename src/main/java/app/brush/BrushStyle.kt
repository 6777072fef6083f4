/*
 * Wraps a shader brush and an alpha as a Style with value equality over both fields, so two
 * instances holding an equal brush and alpha compare and hash alike. Merging defers to
 * MiscUtils.mergeBrushStyles.
 */
package app.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

/**
 * Brush-based style: color is always Color.Unspecified and brush is the stored value.
 */
internal class BrushStyle(
    val value: ShaderBrush,
    override val alpha: Float
) : Style {

    override val color: Color
        get() = Color.Unspecified

    override val brush: Brush
        get() = value

    override fun takeOrElse(defaultValue: () -> Style): Style =
        if (this != Style.Unspecified) this else defaultValue()

    /**
     * Another BrushStyle supplies the brush, and this alpha survives only when the other alpha is
     * NaN. See mergeBrushStyles for every case.
     */
    override fun merge(other: Style): Style = MiscUtils.mergeBrushStyles(this, other)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (value != other.value) return false
        // Float.compare is used instead of == so a NaN alpha equals another NaN alpha and 0.0
        // differs from -0.0, which keeps equals consistent with hashCode.
        if (java.lang.Float.compare(alpha, other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }
}
