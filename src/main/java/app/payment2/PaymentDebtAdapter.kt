/*
 * Holds a nullable Debt list that load replaces wholesale, redrawing every row. Each row joins the
 * debt's code and description and shows its amount in AZN.
 */
package app.payment2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPaymentDebtBinding
import com.zensazo.smartcustoms.data.customs_payment.Debt

/**
 * The rows of what is to be paid: each debt's description and amount; the screens append the
 * total as the last row.
 */
class PaymentDebtAdapter : RecyclerView.Adapter<PaymentDebtAdapter.Holder>() {

    /**
     * Null entries are allowed; such a row shows an empty name and "0.0 AZN".
     */
    private val items = ArrayList<Debt?>()

    class Holder(val binding: ItemPaymentDebtBinding) : RecyclerView.ViewHolder(binding.root)

    fun load(list: List<Debt?>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setItems(list: List<Debt?>) = load(list)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemPaymentDebtBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val debt = items[position]
        // Null parts are dropped before joining, so a debt with only a description shows it
        // without the " - " separator.
        holder.binding.textName.text = listOfNotNull(debt?.xcode, debt?.paymentDescription).joinToString(" - ")
        holder.binding.textAmount.text = "${debt?.amount ?: 0.0} AZN"
    }
}
