/*
 * Represents a completed image load state for Coil's AsyncImagePainter, with a required painter
 * and a result. Equality and hashing cover both fields.
 */
package app.imagestate

import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImagePainter
import app.view.request.t_2

class SuccessState(
    override val painter: Painter,
    val result: t_2,
) : AsyncImagePainter.State() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessState) return false
        if (painter != other.painter) return false
        if (result != other.result) return false
        return true
    }

    override fun hashCode(): Int {
        // The painter is non-null here, so no null fallback is needed before the result's hash is
        // mixed in.
        var result1 = painter.hashCode()
        result1 = 31 * result1 + result.hashCode()
        return result1
    }

    override fun toString(): String = "Success(painter=$painter, result=$result)"
}
