package watchers

import android.text.Editable
import android.text.TextWatcher
import com.zensazo.smartcustoms.data.customs_payment.customs_payment_recycler.FenreTraAdvanceData
import com.zensazo.smartcustoms.ui.fragments.customs_payment_advance.FenreTraAdvanceFragment

/**
 * Amount field of a payment row; kind tells the row's screen. Kind 3 is an advance payment row:
 * while the row is selected, each edit stores the typed amount on the selected item (text that does
 * not parse stores null, which keeps the confirm button disabled).
 */
class AmountTextWatcher(
    private val kind: Int,
    private val target: Any,
    private val item: Any?,
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            3 -> {
                val fragment = target as FenreTraAdvanceFragment
                val data = item as FenreTraAdvanceData.FenreTraAdvanceItemData
                val viewModel = FenreTraAdvanceFragment.getViewModel(fragment)
                // An unselected row keeps its text only in the field; checking it reads the text.
                if (viewModel.selectedPayments.value.containsKey(data.code)) {
                    viewModel.addAdvancePaymentItem(data.copy(amount = editable?.toString()?.toDoubleOrNull()))
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
