/*
 * Works as a callback bound to the appeal view model and the step 2 fragment, with the branch
 * chosen by kind. The two public constructors only reorder arguments: the two-argument one fixes
 * kind 0, and the three-argument one takes kind explicitly. Every branch other than kind 0 treats
 * a Boolean true as completion, asks the activity for a dialog with a localized message, then
 * returns to the main navigation destination.
 */
package app.appeal.listeners

import androidx.navigation.fragment.NavHostFragment
import app.customs.AppealViewModel
import app.ui.base.BaseActivity
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.fragments.appeal_step_2.AppealStep2Fragment

// kind 0 clears the destination field, 1 and other kinds show a dialog and go back when the value is true
class AppealStep2Observer private constructor(
    val kind: Int,
    val viewModel: AppealViewModel,
    val fragment: AppealStep2Fragment
) : (Any?) -> Unit {

    constructor(viewModel: AppealViewModel, fragment: AppealStep2Fragment) : this(0, viewModel, fragment)

    constructor(fragment: AppealStep2Fragment, viewModel: AppealViewModel, kind: Int) : this(kind, viewModel, fragment)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The passed value is ignored; the check reads the appeal's current destinationId
                // at call time.
                if (viewModel.appeal.destinationId == null) {
                    fragment.binding?.destinationInputLayout?.editText?.text?.clear()
                }
            }
            1 -> {
                // Only a Boolean true passes; null, false or a non-Boolean value does nothing.
                if (p1 == true) {
                    (fragment.activity as? BaseActivity)?.showCustomDialog(
                        Pair(
                            "DIALOG_NO_HEADER",
                            viewModel.getLocalizedString(2132017669)
                        )
                    )
                    // With inclusive false, navigation_main stays on the stack and everything
                    // above it is popped.
                    NavHostFragment.findNavController(fragment).popBackStack(R.id.navigation_main, false)
                }
            }
            else -> {
                // Differs from kind 1 only in the dialog type key and the message resource.
                if (p1 == true) {
                    (fragment.activity as? BaseActivity)?.showCustomDialog(
                        Pair(
                            "DIALOG_SUCCESS",
                            viewModel.getLocalizedString(2132018131)
                        )
                    )
                    NavHostFragment.findNavController(fragment).popBackStack(R.id.navigation_main, false)
                }
            }
        }
    }
}
