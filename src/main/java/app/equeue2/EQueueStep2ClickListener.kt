package app.equeue2

import android.view.View
import app.util.navController
import com.zensazo.smartcustoms.ui.fragments.e_queue_step_2.EQueueStep2Fragment

class EQueueStep2ClickListener(private val fragment: EQueueStep2Fragment) :
    View.OnClickListener {
    override fun onClick(it: View?) {
        // Back button: leaves this step without validating any input.
        fragment.navController().navigateUp()

    }

}

class EQueueStep2ClickListener2(private val fragment: EQueueStep2Fragment) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        // Submission always goes through validation; the click does nothing else.
        fragment.validateAndSubmit()
    }

}

class EQueueStep2ClickListener3(private val fragment: EQueueStep2Fragment) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        fragment.yearPickerDialog.show()
    }

}

class EQueueStep2ClickListener4(private val fragment: EQueueStep2Fragment) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        fragment.showCitizenshipPicker()
    }

}
