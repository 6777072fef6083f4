package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.FaqRepository
import app.ui.common2.PendingLiveData

class CategoriesQuestionsViewModel(application: Application) : MainViewModel2(application) {

    val repository = FaqRepository()
    /**
     * Writes stay private to this class; observers only get the read-only [categories] and
     * [questions] views.
     */
    private val mutableCategories = MutableLiveData<Any?>()
    val categories: LiveData<Any?> = mutableCategories
    private val mutableQuestions = MutableLiveData<Any?>()
    val questions: LiveData<Any?> = mutableQuestions

    /**
     * The searched events use PendingLiveData, kept apart from the plain state holders above.
     */
    val mutableCategoriesSearchedEvent = PendingLiveData<Any>()
    val categoriesSearchedEvent: LiveData<Any> = mutableCategoriesSearchedEvent

    val mutableQuestionsSearchedEvent = PendingLiveData<Any>()
    val questionsSearchedEvent: LiveData<Any> = mutableQuestionsSearchedEvent

    fun getCategories() = request({ repository.getFaqCategories() }) { }
}
