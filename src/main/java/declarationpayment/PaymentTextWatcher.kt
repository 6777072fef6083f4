package declarationpayment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.PaymentCellsBinding

/**
 * A card-digit cell of the declaration payment: a typed digit moves focus to the next cell, an
 * emptied one back to the previous; then the pay button's state is refreshed.
 */
class PaymentTextWatcher(
    private val binding: PaymentCellsBinding?,
    private val onChanged: () -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding?.run {
            val cells = listOf(digit1, digit2, digit3, digit4, digit5, digit6)
            val index = cells.indexOfFirst { it.text === s }
            if (index >= 0) {
                val next = if (s?.length == 1) cells.getOrNull(index + 1) else cells.getOrNull(index - 1)
                next?.requestFocus()
            }
        }
        onChanged()
    }
}
