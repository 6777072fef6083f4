package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.PageAccessRepository
import app.ui.common2.PageAccess

class HasAccessViewModel(application: Application) : MainViewModel2(application) {

    val pageAccessRepository = PageAccessRepository()

    /**
     * Null until the first check posts a value.
     */
    private val mutableHasAccess = MutableLiveData<Boolean?>()
    val hasAccess: LiveData<Boolean?> = mutableHasAccess

    /** The same answer with the page it was asked for. */
    private val mutablePageAccess = MutableLiveData<Pair<PageAccess, Boolean>?>()
    val pageAccess: LiveData<Pair<PageAccess, Boolean>?> = mutablePageAccess

    fun checkAccess(
        pageAccess: PageAccess,
        callback: suspend (Boolean) -> Unit
    ) {
        // The server's answer (true or false) is posted and handed to the callback; a failed
        // check counts as no access.
        launch(
            service = {
                pageAccessRepository.getPageAccess(pageAccess.url)
            },
            success = {
                val hasAccess = it.data as? Boolean ?: false
                mutableHasAccess.postValue(hasAccess)
                mutablePageAccess.postValue(pageAccess to hasAccess)
                callback.invoke(hasAccess)
            },
            error = {
                callback.invoke(false)
            }
        )
    }
}
