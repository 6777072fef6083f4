/* Stand-in for library-internal types that R8 merged into the app's MiscUtils and BrushStyle; no served artifact holds them under these names. */
package fontscaling

/** Non-linear font scaling: above 1.03 large text grows less than small text. */
class FontScaleConverter(private val scale: Float) {
    fun toPx(sp: Float): Float = if (sp <= 0f) sp * scale else sp * (1f + (scale - 1f) * 20f / maxOf(sp, 20f))
    fun toSp(px: Float): Float {
        // Inverse of toPx, by bisection over sp.
        var lo = 0f
        var hi = maxOf(px, 1f) * 2f
        repeat(40) { val mid = (lo + hi) / 2; if (toPx(mid) < px) lo = mid else hi = mid }
        return (lo + hi) / 2
    }

    companion object {
        val table = HashMap<Float, FontScaleConverter>()
        fun forScale(fontScale: Float): FontScaleConverter? =
            if (fontScale < 1.03f) null else table.getOrPut(fontScale) { FontScaleConverter(fontScale) }
    }
}
