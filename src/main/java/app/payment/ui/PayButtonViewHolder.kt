/*
 * Holds one user-debt row, hands pay clicks to the buttonPay function given by its creator, and
 * resolves strings through the row's own context; VIEW_TYPE 0 tags this row kind.
 */
package app.payment.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFenreTraUserDebtBinding
import app.ui.common2.FenreTraType
import com.zensazo.smartcustoms.data.customs_payment.CustomsPaymentsResponseData

// File: app/payment/ui/PayButtonViewHolder.kt
class PayButtonViewHolder(
    val binding: ItemFenreTraUserDebtBinding,
    val buttonPay: (FenreTraType, CustomsPaymentsResponseData.CustomsDebt) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBtnClick(paymentType: FenreTraType, debt: CustomsPaymentsResponseData.CustomsDebt) = buttonPay(paymentType, debt)

    fun getString(resId: Int): String = itemView.context.getString(resId)

    companion object {
        const val VIEW_TYPE = 0
    }
}
