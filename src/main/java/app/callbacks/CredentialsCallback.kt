/*
 * Routes one callback argument by kind. Kind 0 passes a ChangePasswordEvent to the hosting
 * BaseActivity's loading state. Any other kind asks the fragment to request an OTP for the given
 * string.
 */
package app.callbacks

import app.ui.base.BaseActivity
import app.ui.common2.ChangePasswordEvent
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_credentials.ChangeCredentialsBottomSheetDialogFragment

class CredentialsCallback(val fragment: ChangeCredentialsBottomSheetDialogFragment, val kind: Int)
    : (Any?) -> Any? {

    @Suppress("RedundantCast")
    override fun invoke(p1: Any?): Any? {

        return when (kind) {
            0 -> {
                val event = p1 as ChangePasswordEvent?
                val activity = fragment.activity
                if (activity is BaseActivity) {
                    // Hosts that are not a BaseActivity ignore the event; a null event throws
                    // here.
                    activity.setLoadingState(event!!)
                }
                Unit
            }
            else -> {
                ChangeCredentialsBottomSheetDialogFragment.requestOtp(fragment, p1 as String?)
                Unit
            }
        }
    }
}
