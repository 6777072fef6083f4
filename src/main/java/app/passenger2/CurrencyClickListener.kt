package app.passenger2

import android.view.View

/**
 * The buttons of the currency tab of step 4: 0 moves on to step 5 (when anything is declared), 1
 * and 3 open the currency amounts, 2 and the rows' edit buttons (4) open them after confirming
 * the current quantities.
 */
class CurrencyClickListener(private val fragment: PassengerCurrencyFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> PassengerCurrencyFragment.showValidationError(fragment)
            1 -> PassengerCurrencyFragment.onDoneClick(fragment)
            3 -> PassengerCurrencyFragment.onNextClick(fragment)
            else -> PassengerCurrencyFragment.confirmQuantities(fragment)
        }
    }
}
