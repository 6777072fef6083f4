package sources

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

/** The elements of a list (a search's source), one by one; [kind] names the source. */
class ListFlow(val kind: Int, private val items: Any?) : AbstractFlow<Any?>() {
    override suspend fun collectSafely(collector: FlowCollector<Any?>) {
        (items as? List<*>)?.forEach { collector.emit(it) }
    }
}
