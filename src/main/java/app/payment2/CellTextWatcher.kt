/*
 * Moves focus across six single-character input cells, with one watcher per cell and index 0 to 5
 * matching cell1 to cell6. After each edit it moves focus forward when the cell holds exactly one
 * character and back otherwise, then asks the fragment to refresh its confirm button.
 */
package app.payment2

import app.util.AppUtils
import android.text.Editable
import android.text.TextWatcher
import app.binding.PaymentCellsBinding
import com.zensazo.smartcustoms.ui.fragments.customs_payment_details.FenreTraDetailsFragment

class CellTextWatcher(
  val binding: PaymentCellsBinding,
  val fragment: FenreTraDetailsFragment,
  val index: Int
) : TextWatcher {
  /**
   * Does nothing for any index; only afterTextChanged acts.
   */
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    when (index) {
      0 -> {
      }
      1 -> {
      }
      2 -> {
      }
      3 -> {
      }
      4 -> {
      }
      5 -> {
      }
      else -> {
      }
    }
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    when (index) {
      0 -> {
      }
      1 -> {
      }
      2 -> {
      }
      3 -> {
      }
      4 -> {
      }
      5 -> {
      }
      else -> {
      }
    }
  }

  override fun afterTextChanged(s: Editable?) {
    when (index) {
      0 -> {
        // The first cell has no cell before it, so an emptied cell1 keeps focus.
        if (s.toString().length == 1) binding.cell2.requestFocus()

        fragment.updateConfirmButton()
      }
      1 -> {
        if (s.toString().length == 1) {
          binding.cell3.requestFocus()
        } else {
          binding.cell1.requestFocus()
        }

        fragment.updateConfirmButton()
      }
      2 -> {
        // Example: typing "7" into cell3 (index 2) moves focus to cell4, while clearing it, or any
        // length other than 1, moves focus back to cell2.
        if (s.toString().length == 1) {
          binding.cell4.requestFocus()
        } else {
          binding.cell2.requestFocus()
        }

        fragment.updateConfirmButton()
      }
      3 -> {
        if (s.toString().length == 1) {
          binding.cell5.requestFocus()
        } else {
          binding.cell3.requestFocus()
        }

        fragment.updateConfirmButton()
      }
      4 -> {
        if (s.toString().length == 1) {
          binding.cell6.requestFocus()
        } else {
          binding.cell4.requestFocus()
        }

        fragment.updateConfirmButton()
      }
      else -> {
        // Index 5 and any unmatched index land here, where a filled cell6 hides the keyboard
        // instead of moving on.
        if (s.toString().length == 1) AppUtils.hideKeyboard(binding.cell6) else binding.cell5.requestFocus()

        fragment.updateConfirmButton()
      }
    }
  }
}
