/*
 * Collects a whole flow into a list, then publishes it as the categories search result for kind 0
 * or as the questions search result otherwise.
 */
package app.customs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList

internal class LoadListContinuation(
    private val kind: Int,
    private val source: Flow<Any?>,
    private val viewModel: CategoriesQuestionsViewModel
) {
    suspend operator fun invoke() {
        val list = ArrayList<Any?>()
        // Suspends until the flow completes, so nothing is published before then, and an empty
        // flow publishes an empty list.
        source.toList(list)
        when (kind) {
            0 -> viewModel.mutableCategoriesSearchedEvent.value = list
            else -> viewModel.mutableQuestionsSearchedEvent.value = list
        }
    }
}
