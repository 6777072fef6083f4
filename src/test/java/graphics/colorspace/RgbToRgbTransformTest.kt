/*
 * Checks RgbToRgbTransform against Compose's own Color.convert. One conversion is between spaces
 * with the same white point (sRGB to Display P3). The other is to a space with another white point
 * (ACES), where the test also shows that white stays neutral with intent 1 but is visibly
 * unbalanced with the absolute intent.
 */
package graphics.colorspace

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Rgb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RgbToRgbTransformTest {
    private val srgb = ColorSpaces.Srgb as Rgb

    /**
     * Channels are allowed 2e-3 of rounding error, while alpha must match almost exactly because
     * the transform passes it through.
     */
    private fun assertColor(expected: Color, actual: Color) {
        assertEquals(expected.red, actual.red, 2e-3f)
        assertEquals(expected.green, actual.green, 2e-3f)
        assertEquals(expected.blue, actual.blue, 2e-3f)
        assertEquals(expected.alpha, actual.alpha, 1e-6f)
    }

    @Test
    fun sameWhitePointMapsThroughXyzAndKeepsAlpha() {
        val p3 = ColorSpaces.DisplayP3 as Rgb
        val color = Color(0.8f, 0.3f, 0.1f, 0.5f)

        // The transform works on the packed colour value as a Long, so it is converted to and from
        // ULong around the call.
        val converted = Color(RgbToRgbTransform(srgb, p3, 0).convert(color.value.toLong()).toULong())

        assertColor(color.convert(p3), converted)
    }

    @Test
    fun otherWhitePointIsAdaptedThroughD50AndTheAbsoluteIntentKeepsIt() {
        val aces = ColorSpaces.Aces as Rgb
        val color = Color(0.2f, 0.6f, 0.9f, 1f)
        fun convert(c: Color, intent: Int) = Color(RgbToRgbTransform(srgb, aces, intent).convert(c.value.toLong()).toULong())

        assertColor(color.convert(aces), convert(color, 1))
        // With intent 1, sRGB white becomes ACES white, with all three channels at 1.
        assertColor(Color(1f, 1f, 1f, 1f, aces), convert(Color.White, 1))
        val white = convert(Color.White, ColorSpaceMath.Absolute)
        // Under the absolute intent, white keeps the source white point, so red and blue differ by
        // more than 0.02.
        assertTrue("absolute white $white", Math.abs(white.red - white.blue) > 0.02f)
    }
}
