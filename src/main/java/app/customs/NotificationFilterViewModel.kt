package app.customs

import android.app.Application
import com.zensazo.smartcustoms.data.notification.NotificationData as NotificationsPayData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import repository.CustomsRepository

class NotificationFilterViewModel(application: Application) : MainViewModel2(application) {
    private val repository = CustomsRepository(6)
    internal val itemCache get() = repository
    private val tinNumberState = MutableStateFlow("")
    val tinNumber = tinNumberState
    private val registrationNumberState = MutableStateFlow("")
    val registrationNumber = registrationNumberState
    private val notificationListState = MutableStateFlow(emptyMap<String, Map<String, List<NotificationsPayData>>>())
    val notificationList = notificationListState.asStateFlow()
    val filterEnabled: Flow<Boolean> = combine(tinNumberState, registrationNumberState) { tin, registration ->
        tin.isNotEmpty() || registration.isNotEmpty()
    }

    /** The notice types present in the list last fetched. */
    val availableStatusStates: Flow<Set<String>> = notificationList.map { groups ->
        groups.values.flatMap { it.keys }.toSet()
    }

    /**
     * Fetches the notifications of the TIN and registration number now set, grouped by the object
     * they concern and then by notice type; onFinished runs once the request is over, whatever its
     * result. A refresh shows no loading overlay (the pull-to-refresh indicator stands for it).
     */
    fun requestNotificationData(isRefreshRequest: Boolean, onFinished: () -> Unit) {
        launch(
            service = { repository.getNotifications(tinNumberState.value, registrationNumberState.value) },
            success = { result ->
                val items = (result.data as? List<*>)?.filterIsInstance<NotificationsPayData>().orEmpty()
                notificationListState.value = items
                    .groupBy { it.objCode.orEmpty() }
                    .mapValues { (_, group) -> group.groupBy { it.infoType.orEmpty() } }
            },
            showLoading = !isRefreshRequest,
            finished = { onFinished() }
        )
    }
}
