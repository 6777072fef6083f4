package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.PageAccessRepository
import app.ui.common2.PageAccess

class HasAccessViewModel(application: Application) : AppViewModel(application) {

    private val store = PageAccessRepository()

    /**
     * Null until the first check posts a value.
     */
    private val mutableHasAccess = MutableLiveData<Boolean?>()
    val hasAccess: LiveData<Boolean?> = mutableHasAccess

    fun checkAccess(
        pageAccess: PageAccess,
        callback: suspend (Boolean) -> Unit
    ) {
        // The posted value comes from a second store.hasAccess call in success, not from the
        // service result; the callback receives whatever finished is given.
        launch(
            service = {
                store.hasAccess(pageAccess)
            },
            success = {
                mutableHasAccess.postValue(store.hasAccess(pageAccess))
            },
            finished = { hasAccess ->
                callback.invoke(hasAccess)
            }
        )
    }
}
