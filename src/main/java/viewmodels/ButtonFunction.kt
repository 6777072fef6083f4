package viewmodels

import androidx.annotation.StringRes
import com.zensazo.smartcustoms.R

/** What the customs payment form's button does: search the debts, or clear the search. */
enum class ButtonFunction(@StringRes val buttonText: Int) {
    SEARCH(R.string.fenretra_search),
    CLEAR(R.string.fenretra_clear)
}
