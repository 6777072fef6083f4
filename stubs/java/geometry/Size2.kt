/* Stand-in for library-internal types that R8 merged into the app's MiscUtils and BrushStyle; no served artifact holds them under these names. */
package geometry

/** A width and height packed in one long (width in the high 32 bits). */
class Size2(val packedValue: Long) {
    companion object {
        val Unspecified = Size2(0x7FC000007FC00000L)
        fun widthOf(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())
        fun heightOf(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())
    }
}
