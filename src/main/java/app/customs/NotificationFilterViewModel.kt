package app.customs

import android.app.Application
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import repository.CustomsRepository

class NotificationFilterViewModel(application: Application) : MainViewModel2(application) {
    private val repository = CustomsRepository(6)
    private val tinNumberState = MutableStateFlow("")
    val tinNumber = tinNumberState.asStateFlow()
    private val registrationNumberState = MutableStateFlow("")
    val registrationNumber = registrationNumberState.asStateFlow()
    private val notificationListState = MutableStateFlow(emptyMap<String, Map<String, List<NotificationsPayData>>>())
    val notificationList = notificationListState.asStateFlow()
    val filterEnabled: Flow<Boolean> = combine(tinNumberState, registrationNumberState) { tin, registration ->
        tin.isNotEmpty() || registration.isNotEmpty()
    }
}
