/*
 * Binds paged customs debts into item rows. Each debt's type string picks a FenreTraType, whose
 * payment name labels the row, and the debt's fields fill the other text views. The pay button
 * passes that type and the debt to the holder's click handler, which the adapter builds with
 * buttonPay.
 */
package app.payment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.ui.common2.FenreTraType
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.customs_payment.CustomsPaymentsResponseData
import app.binding.ItemFenreTraUserDebtBinding

internal class CustomsDebtAdapter(
    val buttonPay: (FenreTraType, CustomsPaymentsResponseData.CustomsDebt) -> Unit
) : PagingDataAdapter<CustomsPaymentsResponseData.CustomsDebt, PayButtonViewHolder>(
    CustomsDebtDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayButtonViewHolder {
        return PayButtonViewHolder(
            ItemFenreTraUserDebtBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            buttonPay
        )
    }

    override fun onBindViewHolder(holder: PayButtonViewHolder, position: Int) {
        getItem(position)?.let { debt ->
            val paymentType = FenreTraType.values().first { it.typeName.equals(debt.type, true) }
            holder.binding.text3.text = holder.getString(paymentType.paymentName)
            holder.binding.text5.text = debt.no
            // A null debtor is passed to the format as an empty string.
            holder.binding.text4.text = holder.itemView.context?.getString(R.string.debtor, debt.debtor ?: "")
            holder.binding.text1.text = "${debt.amount} AZN"
            holder.binding.text2.text = debt.regDate
            holder.binding.button.setOnClickListener {
                holder.onBtnClick(paymentType, debt)
            }
        }
    }
}
