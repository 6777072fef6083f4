/*
 * An identity function over AsyncImagePainter states that returns each state unchanged.
 */
package app.imagestate

import coil.compose.AsyncImagePainter

object StateCastMapper : (AsyncImagePainter.State) -> AsyncImagePainter.State {
    override fun invoke(state: AsyncImagePainter.State): AsyncImagePainter.State {
        return state
    }
}
