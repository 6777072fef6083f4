package ui.tracking

import androidx.recyclerview.widget.RecyclerView
import app.binding.TrackingHistoryItemBinding

/**
 * One step of a tracking stage: status with its date, icon and note.
 */
class TrackingHistoryViewHolder(val binding: TrackingHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)
