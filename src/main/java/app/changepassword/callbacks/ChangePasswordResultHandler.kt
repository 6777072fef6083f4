/*
 * Two callbacks for the change-password sheet. The first forwards each value to the host
 * activity's loading state. The second shows a success dialog for a non-null result and then
 * navigates up.
 */
package app.changepassword.callbacks

import app.ui.base.BaseActivity
import app.ui.common2.ChangePasswordEvent
import app.util.NavControllers
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.registration.RegistrationData
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_password.ChangePasswordBottomSheetDialogFragment

class ChangePasswordResultHandler(private val fragment: ChangePasswordBottomSheetDialogFragment) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        (fragment.activity as? BaseActivity)?.apply {
            // The cast throws if the value is not a ChangePasswordEvent. Null throws too, since
            // the target type is non-null.
            setLoadingState(it as ChangePasswordEvent)
        }
    }

}

class ChangePasswordBottomSheetDialogFragment2(private val fragment: ChangePasswordBottomSheetDialogFragment) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // A null value returns here, so neither the dialog nor the navigation happens.
        if (it == null) return
        (fragment.activity as? BaseActivity)?.apply {
            showCustomDialog(
                Pair(
                    "DIALOG_SUCCESS",
                    fragment.context?.getString(R.string.success_new_password).toString()
                )
            )
        }

        // Runs whenever the value is non-null, even if the activity is not a BaseActivity and no
        // dialog was shown.
        NavControllers.navController(fragment).navigateUp()
    }

}
