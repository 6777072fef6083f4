/*
 * Filters FAQ questions in a flow by a case-insensitive substring match before passing them on:
 * kind 0 tests the title and any other kind tests the question text. A null field never matches,
 * an empty query matches any non-null field, and a value that is not a FaqQuestion makes the cast
 * throw.
 */
package app.customs

import com.zensazo.smartcustoms.data.faq.FaqQuestion
import kotlinx.coroutines.flow.FlowCollector

internal class FaqTitleFilter(
    private val kind: Int,
    private val downstream: FlowCollector<Any?>,
    private val query: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val title = (value as FaqQuestion).title
                if (title != null && title.contains(query, true)) {
                    downstream.emit(value)
                }
            }

            else -> {
                val question = (value as FaqQuestion).question
                if (question != null && question.contains(query, true)) {
                    downstream.emit(value)
                }
            }
        }
    }
}
