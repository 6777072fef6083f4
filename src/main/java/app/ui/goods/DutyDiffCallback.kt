package app.ui.goods

import androidx.recyclerview.widget.DiffUtil
import com.zensazo.smartcustoms.data.declaration.DutyData

/**
 * Duties of one goods item: the same code is the same row.
 */
object DutyDiffCallback : DiffUtil.ItemCallback<DutyData>() {
    override fun areItemsTheSame(oldItem: DutyData, newItem: DutyData) = oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: DutyData, newItem: DutyData) = oldItem == newItem
}
