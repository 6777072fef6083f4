package app.ui.otp

import android.content.Intent
import com.zensazo.smartcustoms.ui.activities.login.LoginActivity
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_otp.OtpBottomSheetDialogFragment

/**
 * The OK button of the dialogs OtpResultCallback shows: kind 0 (application registered) closes the
 * sheet; kind 1 (session no longer valid) closes it and opens LoginActivity.
 */
class OtpDialogAction(
    private val fragment: OtpBottomSheetDialogFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val context = fragment.context
        fragment.dismiss()
        if (kind == 1 && context != null) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
