package app.notification

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemNotificationBinding

/** One row of the notifications list. */
class NotificationViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root)
