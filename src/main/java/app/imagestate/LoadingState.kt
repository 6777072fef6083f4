/*
 * Represents the in-progress image load state for Coil's AsyncImagePainter, carrying an optional
 * painter. Two instances are equal when their painters are equal, and a null painter hashes as 0.
 */
package app.imagestate

import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImagePainter

class LoadingState(
    override val painter: Painter?,
) : AsyncImagePainter.State() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadingState) return false
        if (painter != other.painter) return false
        return true
    }

    override fun hashCode(): Int = painter?.hashCode() ?: 0

    override fun toString(): String = "Loading(painter=$painter)"
}
