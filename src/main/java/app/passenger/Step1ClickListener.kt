package app.passenger

import android.view.View
import app.binding.BribeNorStep1Binding
import app.declaration.DateField
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_1.BribeNorStep1Fragment

/**
 * The clicks of step 1 of a new passenger declaration: 0 child, 1 passenger birth date, 2 declarant
 * birth date, 3 citizenship, 4 close, 5 adult; the form with a binding (14) submits the step.
 */
class Step1ClickListener(
    private val fragment: BribeNorStep1Fragment,
    private val kind: Int,
    private val binding: BribeNorStep1Binding? = null
) : View.OnClickListener {

    constructor(kind: Int, fragment: BribeNorStep1Fragment, binding: BribeNorStep1Binding) : this(fragment, kind, binding)

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.selectChild()
            1 -> {
                fragment.selectedDateField = DateField.PASSENGER_BIRTHDATE
                fragment.datePickerDialog?.show()
            }
            2 -> {
                fragment.selectedDateField = DateField.DECLARANT_BIRTHDATE
                fragment.datePickerDialog?.show()
            }
            3 -> fragment.openCountrySelection()
            4 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            5 -> fragment.selectAdult()
            else -> binding?.let { fragment.onSubmit(it) }
        }
    }
}
