package app.ui.delegates

import android.view.View
import com.zensazo.smartcustoms.ui.fragments.smart_bot_step_3.RentaToStep3Fragment

/**
 * Clicks on the smart bot goods step. Mode 2 (delete on a goods row) goes back to the goods
 * choice of step 2, where the selection is changed.
 */
class RentaToClickListener(val owner: RentaToStep3Fragment, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            2 -> owner.requireActivity().onBackPressed()
        }
    }
}
