package graphics.colorspace

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.Illuminant
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.WhitePoint
import kotlin.math.abs

/** An RGB colour space: Compose's public [Rgb]. */
typealias RgbColorSpace = Rgb

// The transfer functions and range of an Rgb under the names the transforms use. Rgb's public
// eotf/oetf already clamp to the space's range, as the original functions were clamped by callers.
internal fun Rgb.eotfFunc(x: Double): Double = eotf(x)
internal fun Rgb.oetfFunc(x: Double): Double = oetf(x)
internal fun Rgb.eotfOrig(x: Double): Double = eotf(x)
internal fun Rgb.oetfOrig(x: Double): Double = oetf(x)
internal val Rgb.transferA: Double get() = getMinValue(0).toDouble()
internal val Rgb.transferB: Double get() = getMaxValue(0).toDouble()

/** The white point as XYZ with Y = 1. */
internal val WhitePoint.xyz: FloatArray get() = floatArrayOf(x / y, 1f, (1f - x - y) / y)

/**
 * Converts colours (packed as Compose's Color value) from one colour space to another; the base
 * goes through Compose's own conversion, subclasses use a faster path.
 */
internal open class ColorSpaceConnector(
    private val from: ColorSpace,
    private val to: ColorSpace,
    private val transformFrom: ColorSpace,
    private val transformTo: ColorSpace,
    val renderIntent: Int
) {
    open fun convert(color: Long): Long = Color(color.toULong()).convert(to).value.toLong()
}

internal object StandardIlluminants {
    val d50: WhitePoint get() = Illuminant.D50
    val d50Xyz = floatArrayOf(0.964212f, 1.0f, 0.825188f)
}

internal class AdaptationMatrix(val transform: FloatArray)

internal object ChromaticAdaptation {
    val bradford = AdaptationMatrix(
        floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f)
    )
}

/** 3x3 matrices stored column-major, as Compose keeps them. */
internal object ColorSpaceMath {
    /** The render intent that keeps absolute colorimetry (RenderIntent.Absolute). */
    const val Absolute = 3

    fun whitePointsEqual(a: WhitePoint, b: WhitePoint): Boolean =
        a === b || (abs(a.x - b.x) < 1e-3f && abs(a.y - b.y) < 1e-3f)

    fun multiply3x3(lhs: FloatArray, rhs: FloatArray): FloatArray {
        val r = FloatArray(9)
        for (column in 0 until 3) {
            for (row in 0 until 3) {
                r[column * 3 + row] = lhs[row] * rhs[column * 3] + lhs[3 + row] * rhs[column * 3 + 1] + lhs[6 + row] * rhs[column * 3 + 2]
            }
        }
        return r
    }

    /** diag(lhs) times rhs. */
    fun multiplyVector(lhs: FloatArray, rhs: FloatArray): FloatArray =
        FloatArray(9) { lhs[it % 3] * rhs[it] }

    fun multiplyPoint(m: FloatArray, v: FloatArray): FloatArray {
        val v0 = v[0]
        val v1 = v[1]
        val v2 = v[2]
        v[0] = m[0] * v0 + m[3] * v1 + m[6] * v2
        v[1] = m[1] * v0 + m[4] * v1 + m[7] * v2
        v[2] = m[2] * v0 + m[5] * v1 + m[8] * v2
        return v
    }

    fun invert3x3(m: FloatArray): FloatArray {
        val a = m[0]; val b = m[3]; val c = m[6]
        val d = m[1]; val e = m[4]; val f = m[7]
        val g = m[2]; val h = m[5]; val i = m[8]
        val xA = e * i - f * h
        val xB = f * g - d * i
        val xC = d * h - e * g
        val det = a * xA + b * xB + c * xC
        val inverted = FloatArray(9)
        inverted[0] = xA / det
        inverted[1] = xB / det
        inverted[2] = xC / det
        inverted[3] = (c * h - b * i) / det
        inverted[4] = (a * i - c * g) / det
        inverted[5] = (b * g - a * h) / det
        inverted[6] = (b * f - c * e) / det
        inverted[7] = (c * d - a * f) / det
        inverted[8] = (a * e - b * d) / det
        return inverted
    }

    /** The von Kries adaptation from one white point (XYZ) to another through the cone space [matrix]. */
    fun adaptationMatrix(matrix: FloatArray, srcWhitePoint: FloatArray, dstWhitePoint: FloatArray): FloatArray {
        val srcLms = multiplyPoint(matrix, srcWhitePoint.copyOf())
        val dstLms = multiplyPoint(matrix, dstWhitePoint.copyOf())
        val lms = floatArrayOf(dstLms[0] / srcLms[0], dstLms[1] / srcLms[1], dstLms[2] / srcLms[2])
        return multiply3x3(invert3x3(matrix), multiplyVector(lms, matrix))
    }
}
