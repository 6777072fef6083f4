package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.CustomsServiceGateway
import app.api.PageAccessRepository

class NotificationViewModel(application: Application) : MainViewModel2(application) {

    val cache = CustomsServiceGateway(6)
    val store = PageAccessRepository()

    /**
     * Starts at 0, so observers see zero before the first fetch completes.
     */
    private val mutableNotificationCount = MutableLiveData<Int>(0)

    val notificationCount: LiveData<Int> = mutableNotificationCount

    /**
     * The posted count is read from the store after the service call succeeds, and no loading
     * indicator is shown.
     */
    fun getNotificationCount() {
        launch(
            service = {
                cache.getNotificationCount()
            },
            success = {
                mutableNotificationCount.postValue(store.getNotificationsCount())
            },
            showLoading = false
        )
    }

}
