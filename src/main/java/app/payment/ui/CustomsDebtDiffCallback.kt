/*
 * Tells the paging adapter's differ whether two customs debt rows are the same item and whether
 * their shown content is unchanged, which decides which rows are kept or rebound.
 */
package app.payment.ui

import androidx.recyclerview.widget.DiffUtil
import com.zensazo.smartcustoms.data.customs_payment.CustomsPaymentsResponseData

/**
 * DiffUtil item callback for customs debts; contents are compared by the debt number.
 */
internal class CustomsDebtDiffCallback :
    DiffUtil.ItemCallback<CustomsPaymentsResponseData.CustomsDebt>() {
    override fun areItemsTheSame(
        oldItem: CustomsPaymentsResponseData.CustomsDebt,
        newItem: CustomsPaymentsResponseData.CustomsDebt
    ): Boolean {
        // Item identity rests on the debt type's equals, so both debts must compare equal as whole
        // objects.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: CustomsPaymentsResponseData.CustomsDebt,
        newItem: CustomsPaymentsResponseData.CustomsDebt
    ): Boolean {
        return oldItem.no == newItem.no
    }
}
