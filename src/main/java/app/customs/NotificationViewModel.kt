package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.CustomsServiceGateway
import app.api.PageAccessRepository
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import api.ApiServices
import app.notification.NotificationPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.paging.map

class NotificationViewModel(application: Application) : MainViewModel2(application) {

    val notificationRepository = CustomsServiceGateway(6)
    val pageAccessRepository = PageAccessRepository()

    /**
     * Starts at 0, so observers see zero before the first fetch completes.
     */
    private val mutableNotificationCount = MutableLiveData<Int>(0)

    val notificationCount: LiveData<Int> = mutableNotificationCount

    /**
     * The posted count is the one the service call answers, and no loading indicator is shown.
     */
    fun getNotificationCount() {
        launch(
            service = {
                notificationRepository.getNotificationCount()
            },
            success = {
                mutableNotificationCount.postValue(it.data as? Int ?: 0)
            },
            showLoading = false
        )
    }

    /** Called by the paging source when a page comes back empty; the screen sets it. */
    var onEmpty: () -> Unit = {}

    /**
     * The logged-in user's notifications, 50 a page. A new pager on each read, as each screen set-up
     * loads afresh (and so tells onEmpty again).
     */
    val pager: Flow<PagingData<Any>>
        get() = Pager(PagingConfig(pageSize = 50, enablePlaceholders = false)) {
            NotificationPagingSource(ApiServices.notificationServices) { onEmpty() }
        }.flow.map { page -> page.map { it as Any } }.cachedIn(viewModelScope)

    /** Marks all notifications read, then reads the (now zero) unread count again. */
    fun markNotificationsAsRead() {
        launch(
            service = { NotificationsLambda(2, this).invoke() },
            success = { getNotificationCount() },
            showLoading = false
        )
    }
}
