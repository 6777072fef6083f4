/*
 * Selects one suspend request by caseIndex for the notification screen and returns its untyped
 * answer. Case 0 asks whether the notifications page may open, and case 1 fetches the count.
 */
package app.customs

import app.ui.common2.PageAccess

class NotificationsLambda(
    private val caseIndex: Int,
    private val viewModel: NotificationViewModel,
) {
    /**
     * Any caseIndex other than 0 or 1 marks all notifications read.
     */
    suspend fun invoke(): Any? = when (caseIndex) {
        0 -> viewModel.pageAccessRepository.getPageAccess(PageAccess.NOTIFICATIONS_PAGE.url)

        1 -> viewModel.notificationRepository.getNotificationCount()

        else -> viewModel.notificationRepository.markNotificationsRead()
    }
}
