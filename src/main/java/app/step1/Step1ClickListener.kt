/*
 * One listener class serves several step-1 controls, with type choosing the action; any type other
 * than 0 to 2 falls through to validateAndContinue.
 */
package app.step1

import android.view.View
import com.zensazo.smartcustoms.ui.fragments.gooen_step_1.GooenStep1Fragment

class Step1ClickListener(
    private val fragment: GooenStep1Fragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> GooenStep1Fragment.showCountryPicker(fragment)
            1 -> fragment.datePickerDialog.show()
            2 -> GooenStep1Fragment.navigateBackOrHome(fragment)
            else -> GooenStep1Fragment.validateAndContinue(fragment)
        }
    }
}
