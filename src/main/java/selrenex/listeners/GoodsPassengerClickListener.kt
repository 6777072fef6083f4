/*
 * Turns clicks in the add-goods form into navigation, date picking or picker dialogs, chosen by
 * the action code given at construction. Codes 3 to 6 and any unmatched code each open one picker.
 */
package selrenex.listeners

import android.view.View
import app.util.NavigationHelper
import com.zensazo.smartcustoms.ui.fragments.selrenex.AddGoodsPassengerFragment

class GoodsPassengerClickListener(val fragment: AddGoodsPassengerFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0 -> NavigationHelper.findNavController(fragment).navigateUp()
            1 -> {
                // The date choice is set before show, so it is in place when the dialog opens;
                // code 1 passes true and code 2 passes false.
                fragment.setDateSelection(true)
                fragment.datePickerDialog.show()
            }
            2 -> {
                fragment.setDateSelection(false)
                fragment.datePickerDialog.show()
            }
            3 -> AddGoodsPassengerFragment.openMainGroupPicker(fragment)
            4 -> AddGoodsPassengerFragment.openSubGroupPicker(fragment)
            5 -> AddGoodsPassengerFragment.openSubGroup2Picker(fragment)
            6 -> AddGoodsPassengerFragment.openLicenseOrganisationPicker(fragment)
            else -> AddGoodsPassengerFragment.openQuantityUnitPicker(fragment)
        }
    }
}
