/*
 * Collects a flow of image states by pushing each emitted state into the target painter through
 * updateState.
 */
package app.imagestate

import coil.compose.AsyncImagePainter
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val target: AsyncImagePainter) : FlowCollector<AsyncImagePainter.State> {
    override suspend fun emit(value: AsyncImagePainter.State) {
        target.updateState(value)
    }
}
