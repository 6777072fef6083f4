/* Java-call shim, no library type: Compose's SolidColor constructor takes the inline class Color, which Java can't
 * call, so app/util/BrushUtil's solid-colour step (SolidColor(Color(argb))) goes through here. */
package app.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object SolidColors {
    @JvmStatic
    fun of(argb: Int): SolidColor = SolidColor(Color(argb))
}
