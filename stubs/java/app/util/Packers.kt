/* Stand-in for library-internal types that R8 merged into the app's MiscUtils and BrushStyle; no served artifact holds them under these names. */
package app.util

/** Two floats in one long, the first in the high 32 bits. */
object OffsetPacker {
    fun pack(high: Float, low: Float): Long =
        (java.lang.Float.floatToRawIntBits(high).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(low).toLong() and 0xFFFFFFFFL)
}

/** Two ints in one long, the first in the high 32 bits. */
object IntPacker {
    fun pack(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)
}

/** A float value with its unit type (high bits) in one long. */
object FractionPacker {
    fun pack(value: Float, unitType: Long): Long = unitType or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)
}

/** The key a class spec is stored under. */
class ClassKey

/** A registered class's flags. */
class ClassSpec(val value: Int)
