package viewmodels

import app.customs.CategoriesQuestionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList

/** Collects a FAQ search and publishes the matches: kind 0 as the filtered categories, 1 as the filtered questions. */
class FaqSearchJob(
    private val results: Flow<Any?>,
    private val viewModel: CategoriesQuestionsViewModel,
    private val continuation: Any?,
    private val kind: Int,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val matches = results.toList()
        if (kind == 0) viewModel.filteredCategories.value = matches else viewModel.filteredQuestions.value = matches
    }
}
