/*
 * Holds an image width and height as Coil dimensions with value equality, plus a shared ORIGINAL
 * size whose two sides are both undefined.
 */
package app.size

import coil.size.Dimension as CalculationInput
import coil.size.Dimension.Undefined as DimensionOriginal

public class Size2(
    public val width: CalculationInput,
    public val height: CalculationInput,
) {
    public companion object {
        @JvmField val ORIGINAL = Size2(DimensionOriginal, DimensionOriginal)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Size2) return false
        return width == other.width && height == other.height
    }

    override fun hashCode(): Int {
        // Width is weighted by 31 so that swapped dimensions usually hash differently.
        return width.hashCode() * 31 + height.hashCode()
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
