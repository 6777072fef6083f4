/*
 * Resolves a square image size from the display's larger side, so one size fits both orientations;
 * for example, a 1080 by 2400 screen yields 2400 by 2400.
 */
package app.size

import android.content.Context
import coil.size.Dimension.Pixels as DimensionPixels
import coil.size.Size as Size2
import coil.size.SizeResolver
import kotlin.math.max

public class DisplaySizeResolver(
    public val context: Context,
) : SizeResolver {

    override suspend fun size(): Size2 {
        val metrics = context.resources.displayMetrics
        val size = DimensionPixels(max(metrics.widthPixels, metrics.heightPixels))
        return Size2(size, size)
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hash depend on the context alone.
        return this === other || other is DisplaySizeResolver && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
