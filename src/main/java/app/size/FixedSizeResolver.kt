package app.size

import coil.size.Size as Size2
import coil.size.SizeResolver

/** A [SizeResolver] that returns the size passed to its constructor. */
public class FixedSizeResolver(public val size: Size2) : SizeResolver {

    override suspend fun size() = size

    /**
     * Equal when the wrapped sizes are equal, so hashCode delegates to size.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is FixedSizeResolver && size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
