/*
 * Turns clicks on step 3 views into one of four actions chosen by the integer code given at
 * construction: navigate up, open the date picker, or open the destination or origin country
 * dialog.
 */
package app.bribenor

import android.view.View
import app.util.NavControllers
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_3.BribeNorStep3Fragment

/**
 * A click listener for step 3 fragment views.
 */
class DeclarationStep3ClickListener(
    val fragment: BribeNorStep3Fragment,
    val action: Int
) :
    View.OnClickListener {


    override fun onClick(view: View) {

        // Any code other than 0, 1 or 2 falls through to the origin country dialog.
        when (action) {

            0 -> NavControllers.findNavController(fragment).navigateUp()

            1 -> fragment.datePickerDialog.show()

            2 -> fragment.showCountryToDialog()


            else -> fragment.showCountryFromDialog()
        }
    }
}
