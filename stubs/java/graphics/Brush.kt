/* Stand-in for library-internal types that R8 merged into the app's MiscUtils and BrushStyle; no served artifact holds them under these names. */
package graphics

/** Something text can be painted with. */
abstract class Brush

/** A brush given by one value (a shader or gradient description). */
class BrushValue(val value: Any?) : Brush() {
    override fun equals(other: Any?) = other is BrushValue && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "BrushValue($value)"
}

/** A colour as a packed ARGB long; Unspecified when none is set. */
class Color2(val argb: Long) {
    companion object {
        val Unspecified = Color2(0x10L)
    }
}
