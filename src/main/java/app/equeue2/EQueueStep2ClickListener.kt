package app.equeue2

import android.view.View
import androidx.navigation.fragment.findNavController
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.ui.fragments.e_queue_step_2.EQueueStep2Fragment

/** The clicks of step 2; kind 0 submits, 1 goes back, 2 opens the year picker, 3 the country picker. */
class EQueueStep2ClickListener(private val fragment: EQueueStep2Fragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(it: View?) {
        when (kind) {
            // Submission always goes through validation; the click does nothing else.
            0 -> fragment.validateAndSubmit()
            // Back button: leaves this step without validating any input.
            1 -> fragment.findNavController().navigateUp()
            2 -> fragment.monthPickerDialog?.show()
            else -> fragment.showCitizenshipPicker()
        }
    }

}

/** The booking form's step, shown as the toolbar's subtitle ("1/2"). */
fun MainActivity.updateStepIndicator(step: Int, count: Int) = setToolBarSubtitle("$step/$count")
