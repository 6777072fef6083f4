/*
 * Handles the step 3 submit button and the entering and leaving choices, with the behaviour picked
 * by the integer code given at construction. Code 0 checks the fragment's current answers and
 * either flags the missing fields and shows a warning dialog, or moves on to step 4; code 1
 * forwards the click to the entering button, and any other code forwards it to the leaving layout.
 */
package app.bribenor

import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import app.seltero.RegimeType
import app.ui.base.BaseActivity
import app.util.AppUtils
import com.zensazo.smartcustoms.R
import app.binding.DeclarationStep3Binding
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_3.BribeNorStep3Fragment
import androidx.navigation.ActionOnlyNavDirections as NavAction
import kotlin.Pair as m_2

/**
 * Click listener for entering and leaving view and submit button in step 3 fragment.
 */
class DeclarationStep3ValidateListener(
    val fragment: BribeNorStep3Fragment,
    val binding: DeclarationStep3Binding,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (action) {


            0 -> {

                Log.e("taggggs", fragment.binding?.let { it.layoutTransportType.visibility == View.VISIBLE }.toString())


                // Step 3 is incomplete when nothing is selected in lastChecked, when the origin
                // country is blank on any regime but LEAVING, or when the destination country is
                // blank on any regime but ENTERING.
                if (fragment.lastChecked == null ||

                    (fragment.binding?.textInputLayoutCountryFrom?.editText?.text?.toString()
                        ?.isBlank() == true && fragment.migrationType != RegimeType.LEAVING) ||

                    (fragment.binding?.textInputLayoutCountryTo?.editText?.text?.toString()
                        ?.isBlank() == true && fragment.migrationType != RegimeType.ENTERING)

                ) {

                    val editLayoutArray =
                        arrayOf(binding.textInputLayoutCountryFrom, binding.textInputLayoutCountryTo)

                    for (layout in editLayoutArray) {
                        // Only fields that are shown and still blank get the required error, so a
                        // field hidden for the current regime is never flagged.
                        if (layout.isVisible && layout.editText?.text.isNullOrBlank()) {
                            layout.error = layout.context?.getString(R.string.validate_required)
                        }
                    }

                    (fragment.activity as? BaseActivity)?.showCustomDialog(
                        m_2(
                            "DIALOG_WARNING", fragment.context?.getString(
                                R.string.please_select_required
                            ).toString()
                        )
                    )

                } else {
                    // Reached only when every check above passes.
                    AppUtils.navigateSafely(fragment, NavAction(R.id.action_from_step3_to_step4), null)
                }
            }


            // Forwarding the click runs whatever listener the entering button already has, so both
            // views share one handler.
            1 -> { binding.buttonEntering.performClick() }

            else -> { binding.layoutLeaving.performClick() }
        }
    }
}
