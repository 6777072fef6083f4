/*
 * Moves focus across six one-digit entry cells as the user types. One instance is attached to each
 * cell with that cell's index. After every edit it moves forward when the cell holds exactly one
 * character and steps back otherwise, then asks the fragment to refresh its confirm button. Only
 * afterTextChanged acts; the other two hooks do nothing.
 */
package app.ui.passengerpayment

import android.text.Editable
import android.text.TextWatcher
import app.binding.PaymentCellsBinding
import app.util.AppUtils
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_payment.BribeNorPaymentFragment

/**
 * Hooks for digit cell input: moves focus between the six cells.
 */
class DigitCellWatcher(
    val binding: PaymentCellsBinding,
    val fragment: BribeNorPaymentFragment,
    val indx: Int,
) : TextWatcher {

    /** Before-text hook. */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (indx) {
            0 -> {
            }
        }
    }

    /** Text-changed hook. */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (indx) {
            0 -> {
            }
        }
    }

    /** After-text hook. */
    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the string "null" of length 4, so it counts as not holding one
        // digit. Index 0 has no earlier cell, so it only moves forward. Indices 1 to 4 map index n
        // to cell n+1: index 2 (cell3) focuses cell4 when filled or cell2 when emptied.
        when (indx) {
            0 -> {
                if (s.toString().length == 1) binding.cell2.requestFocus()
                BribeNorPaymentFragment.updateConfirmButton(fragment)
            }
            1 -> {
                if (s.toString().length == 1) binding.cell3.requestFocus()
                else binding.cell1.requestFocus()
                BribeNorPaymentFragment.updateConfirmButton(fragment)
            }
            2 -> {
                if (s.toString().length == 1) binding.cell4.requestFocus()
                else binding.cell2.requestFocus()
                BribeNorPaymentFragment.updateConfirmButton(fragment)
            }
            3 -> {
                if (s.toString().length == 1) binding.cell5.requestFocus()
                else binding.cell3.requestFocus()
                BribeNorPaymentFragment.updateConfirmButton(fragment)
            }
            4 -> {
                if (s.toString().length == 1) binding.cell6.requestFocus()
                else binding.cell4.requestFocus()
                BribeNorPaymentFragment.updateConfirmButton(fragment)
            }
            else -> {
                // Index 5, and any index not matched above, is the last cell: filling it closes
                // the keyboard instead of moving focus.
                if (s.toString().length == 1)
                    AppUtils.hideKeyboard(binding.cell6)
                else binding.cell5.requestFocus()
                BribeNorPaymentFragment.updateConfirmButton(fragment)
            }
        }
    }
}
