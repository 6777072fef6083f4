/*
 * Handles results observed by the OTP bottom sheet, and kind chooses the branch. Kind 0 expects a
 * nullable Pair and shows an error dialog; any other kind expects a nullable Boolean and shows a
 * success dialog. Dialogs appear only when the fragment is attached to a BaseActivity, and a null
 * value shows nothing.
 */
package app.ui.otp

import app.customs.OtpViewModel
import app.ui.base.BaseActivity
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_otp.OtpBottomSheetDialogFragment

class OtpResultCallback(
    private val fragment: OtpBottomSheetDialogFragment,
    private val resources: OtpViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (value as Pair<*, *>?)?.let { dialogData ->
                    if (dialogData.first == "UNAUTHORIZED") {
                        // An UNAUTHORIZED first element replaces the message with a localized
                        // authorization-failure text and an OK button wired to an OtpDialogAction
                        // built with 1.
                        fragment.activity
                            ?.let { it as? BaseActivity }
                            ?.let { baseActivity ->
                                baseActivity.showCustomDialog(Pair(
                                    "DIALOG_INFO", resources.getLocalizedString(
                                        R.string.authorization_failed)), resources.getLocalizedString(
                                    R.string.ok), OtpDialogAction(fragment, 1))
                            }
                    } else {
                        // Any other pair is shown as is, with both elements converted by toString.
                        fragment.activity?.let { it as? BaseActivity }?.let { baseActivity ->
                            baseActivity.showCustomDialog(Pair(
                                dialogData.first.toString(),
                                dialogData.second.toString(),
                            ))
                        }
                    }
                }
            }

            else -> {
                (value as Boolean?)?.let {
                    // Any non-null Boolean shows the localized success message, with the primary
                    // button running an OtpDialogAction built with 0.
                    fragment.activity?.let { it as? BaseActivity }?.let { baseActivity ->
                        baseActivity.showCustomDialog(Pair(
                            "DIALOG_SUCCESS", resources.getLocalizedString(
                                R.string.entity_registered_successfully_message
                            )
                        ), onPrimaryClick = OtpDialogAction(fragment, 0))
                    }
                }
            }
        }
    }
}
