/* Stand-in for library-internal types that R8 merged into the app's MiscUtils and BrushStyle; no served artifact holds them under these names. */
package unit

/** Screen density: dp and sp to px. */
interface Density {
    val density: Float
    fun getFontScale(): Float
    fun toPx(dp: Float): Float = dp * density
    /** The dp of a packed sp value (its font-scaled number). */
    fun toDp(sp: Long): Float = TextUnit.valueOf(sp) * getFontScale()
    fun roundToPx(px: Float): Int = Math.round(toPx(px))
}

/** The font scale of a density. */
interface FontDensity {
    fun getFontScale(): Float
}

/** A number with a unit packed in one long: the unit type in the high 32 bits, the float in the low ones. */
object TextUnit {
    fun typeOf(value: Long): Long = value and -0x100000000L
    fun valueOf(text: Long): Float = java.lang.Float.intBitsToFloat(text.toInt())
}

object TextUnitTypes {
    const val Unspecified = 0L
    const val Sp = 0x100000000L
    const val Em = 0x200000000L
    fun matches(value: Long, other: Long) = value == other
}

/** Width and height packed in one long, as the sizes are. */
object TextUnitConstants {
    const val Unspecified = 0x7FC000007FC00000L
    fun widthOf(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())
    fun heightOf(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())
}
