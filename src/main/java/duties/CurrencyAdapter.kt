/*
 * Shows a passenger declaration's duties as a list. ListAdapter compares each newly submitted list
 * with the old one through the callback below and updates only the rows that changed.
 */
package duties

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPaymentAmountBinding
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.passenger_declaration.DutyList

/**
 * The duties of a passenger declaration on its payment screen: one row (item_payment_amount) per
 * duty with its name and sum in AZN.
 */
class CurrencyAdapter : ListAdapter<DutyList, CurrencyAdapter.Holder>(object : DiffUtil.ItemCallback<DutyList>() {
    /**
     * Items are matched by code and name together, so a duty whose name changes is treated as one
     * row removed and another added, not as an update.
     */
    override fun areItemsTheSame(oldItem: DutyList, newItem: DutyList) = oldItem.code == newItem.code && oldItem.name == newItem.name
    /**
     * Uses DutyList's equals, so any difference it sees makes the row bind again.
     */
    override fun areContentsTheSame(oldItem: DutyList, newItem: DutyList) = oldItem == newItem
}) {

    class Holder(val binding: ItemPaymentAmountBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemPaymentAmountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.tvName.text = item.name
        /**
         * The value's toString is the format argument. A null value passes an empty string, so the
         * row shows the resource text with no number.
         */
        holder.binding.tvAmount.text = holder.itemView.context.getString(R.string.dialog_calculation_result_azn, item.value?.toString() ?: "")
    }
}
