package transforms

import app.customs.FaqTitleFilter
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The FAQ entries of [source] that match [query]: kind 14 by title (categories), 15 by question text. */
class FilterFlow(val kind: Int, private val source: Flow<Any?>, private val query: String) : AbstractFlow<Any?>() {
    override suspend fun collectSafely(collector: FlowCollector<Any?>) {
        source.collect(FaqTitleFilter(if (kind == 14) 0 else 1, collector, query))
    }
}
