/*
 * Represents a failed image load state for Coil's AsyncImagePainter, with an optional painter and
 * a result. Equality compares both fields.
 */
package app.imagestate

import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImagePainter
import app.view.request.f_2

class ErrorState(
    override val painter: Painter?,
    val result: f_2,
) : AsyncImagePainter.State() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false
        if (painter != other.painter) return false
        if (result != other.result) return false
        return true
    }

    override fun hashCode(): Int {
        // A null painter hashes as 0 before the result's hash is mixed in with the multiplier 31.
        var result1 = painter?.hashCode() ?: 0
        result1 = 31 * result1 + result.hashCode()
        return result1
    }

    override fun toString(): String = "Error(painter=$painter, result=$result)"
}
