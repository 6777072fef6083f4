/*
 * A singleton that inflates the notification row. It passes the inflater, the optional parent and
 * the attach flag straight to the generated binding.
 */
package app.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemNotificationBinding

object NotificationItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemNotificationBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean
    ) = ItemNotificationBinding.inflate(inflater, parent, attach)
}
