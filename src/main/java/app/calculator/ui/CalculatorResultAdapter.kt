/*
 * Submitted Duty lists are diffed by ListAdapter with the callback below; each bound row writes
 * the duty's name and its amount formatted through the owner fragment's string resource.
 */
package app.calculator.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCalculatorResultBinding
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.Duty

/** Duty rows of the calculation result: the duty's name and its amount in manat. */
class CalculatorResultAdapter(private val owner: Fragment) :
    ListAdapter<Duty, CalculatorResultAdapter.Holder>(object : DiffUtil.ItemCallback<Duty>() {
        /**
         * Rows with the same code count as one duty, so a changed amount updates that row instead
         * of removing and inserting it.
         */
        override fun areItemsTheSame(oldItem: Duty, newItem: Duty) = oldItem.code == newItem.code
        override fun areContentsTheSame(oldItem: Duty, newItem: Duty) = oldItem == newItem
    }) {

    class Holder(val binding: ItemCalculatorResultBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemCalculatorResultBindingFactory(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val duty = getItem(position)
        holder.binding.firstText.text = duty.name
        /**
         * A null value is passed as an empty string, so the row shows the resource text with no
         * amount in it.
         */
        holder.binding.secondText.text =
            owner.getString(R.string.dialog_calculation_result_azn, duty.value?.toString() ?: "")
    }
}
