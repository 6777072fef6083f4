/*
 * Loads the FAQ categories and the questions of one category into their own LiveData, each through
 * the inherited request helper, and answers search input by filtering those loaded lists. The
 * search handlers read categories.value or questions.value as they stand at that moment. They
 * therefore find nothing until getCategories or getQuestions has delivered data, and a missing or
 * non-list value gives an empty result. Filtered results go out on separate pending events, so the
 * loaded lists are never changed by a search.
 */
package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.FaqRepository
import app.ui.common2.PendingLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

class CategoriesQuestionsViewModel(application: Application) : MainViewModel2(application) {

    val repository = FaqRepository()
    /**
     * Holds the answer's data field untyped, so filtered casts it to a list.
     */
    private val mutableCategories = MutableLiveData<Any?>()
    val categories: LiveData<Any?> = mutableCategories
    private val mutableQuestions = MutableLiveData<Any?>()
    val questions: LiveData<Any?> = mutableQuestions

    val mutableCategoriesSearchedEvent = PendingLiveData<Any>()
    val categoriesSearchedEvent: LiveData<Any> = mutableCategoriesSearchedEvent

    val mutableQuestionsSearchedEvent = PendingLiveData<Any>()
    val questionsSearchedEvent: LiveData<Any> = mutableQuestionsSearchedEvent

    /** The searched events under the names the search fields write them by. */
    val filteredCategories get() = mutableCategoriesSearchedEvent
    val filteredQuestions get() = mutableQuestionsSearchedEvent

    fun getCategories() = request({ repository.fetchFaq(null) }) { mutableCategories.value = it.data }

    /** The questions of one category. */
    fun getQuestions(categoryId: Int) = request({ repository.fetchFaq(categoryId) }) { mutableQuestions.value = it.data }

    /** Categories whose title holds [query] (any case); an empty or null query gives them all. */
    fun onSearchInputted(query: String?) {
        viewModelScope.launch {
            mutableCategoriesSearchedEvent.value = filtered(categories.value, 0, query.orEmpty())
        }
    }

    /** Questions whose text holds [query] (any case). */
    fun onQuestionSearchInputted(query: String?) {
        viewModelScope.launch {
            mutableQuestionsSearchedEvent.value = filtered(questions.value, 1, query.orEmpty())
        }
    }

    /**
     * Streams the items as a flow into FaqTitleFilter, which gets this flow's collector to emit
     * matches, then gathers the emissions into a list; kind is 0 for categories and 1 for
     * questions.
     */
    private suspend fun filtered(items: Any?, kind: Int, query: String): List<Any?> =
        flow<Any?> { (items as? List<*>).orEmpty().asFlow().collect(FaqTitleFilter(kind, this, query)) }.toList()
}
