package app.listeners

import androidx.recyclerview.widget.RecyclerView
import app.ui.duties.DutyViewHolder
import com.zensazo.smartcustoms.data.declaration.DutyData

/**
 * Binds a row of a SimpleListAdapter; [kind] selects the row: 10 shows a duty (name and amount).
 */
class ListItemCallback(val kind: Int) : (RecyclerView.ViewHolder, Any?) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder, item: Any?) {
        when (kind) {
            10 -> {
                val binding = (holder as DutyViewHolder).binding
                val duty = item as DutyData
                binding.nameText.text = duty.name.toString()
                binding.valueText.text = duty.value.toString()
            }
            else -> throw IllegalArgumentException("Unknown row kind $kind")
        }
    }
}
