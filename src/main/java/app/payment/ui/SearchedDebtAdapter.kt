/*
 * Shows the search results in a ListAdapter that diffs rows by whole-pair equality. Each row's
 * first element is matched against FenreTraType to get a localized label. The pay button hands the
 * bound pair back to onPay.
 */
package app.payment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSearchedDebtBinding
import app.ui.common2.FenreTraType
import com.zensazo.smartcustoms.R

/**
 * The debts found by the customs payment search, as (payment type name, document number) rows;
 * the row's button pays that debt.
 */
class SearchedDebtAdapter(
    private val onPay: (Pair<String, String>) -> Unit
) : ListAdapter<Pair<String, String>, SearchedDebtAdapter.Holder>(object : DiffUtil.ItemCallback<Pair<String, String>>() {
    /**
     * Two items are the same only when both strings match, so a changed document number under the
     * same type counts as a removal plus an insertion, not an update.
     */
    override fun areItemsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>) = oldItem == newItem
}) {

    class Holder(val binding: ItemSearchedDebtBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSearchedDebtBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        /**
         * The match ignores case, so "vehicle" finds VEHICLE; an unknown type gives null and the
         * raw server string is shown instead.
         */
        val type = FenreTraType.values().firstOrNull { it.typeName.equals(item.first, true) }
        holder.binding.textType.text = type?.let { context.getString(it.paymentName) } ?: item.first
        holder.binding.textNumber.text = item.second
        holder.binding.button.text = context.getString(R.string.fenretra_pay)
        /**
         * Each bind replaces the recycled holder's listener with one that captures this bind's
         * item, so a tap pays the row currently shown.
         */
        holder.binding.button.setOnClickListener { onPay(item) }
    }
}
