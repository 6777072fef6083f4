package graphics.color

import androidx.compose.ui.graphics.Color

/** The channels of a colour packed as Compose's Color value. */
object Color2 {
    fun red(color: Long): Float = Color(color.toULong()).red
    fun green(color: Long): Float = Color(color.toULong()).green
    fun blue(color: Long): Float = Color(color.toULong()).blue
    fun alpha(color: Long): Float = Color(color.toULong()).alpha
}
