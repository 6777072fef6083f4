/* Stand-in for library-internal types that R8 merged into the app's MiscUtils and BrushStyle; no served artifact holds them under these names. */
package app.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** How text's foreground is painted: a colour or a brush, with an alpha. */
interface Style {
    val alpha: Float
    val color: Color
    val brush: Brush?
    fun takeOrElse(defaultValue: () -> Style): Style
    fun merge(other: Style): Style

    companion object {
        /** No foreground style set. */
        val Unspecified: Style = object : Style {
            override val alpha = Float.NaN
            override val color = Color.Unspecified
            override val brush: Brush? = null
            override fun takeOrElse(defaultValue: () -> Style) = defaultValue()
            override fun merge(other: Style) = other
        }
    }
}
