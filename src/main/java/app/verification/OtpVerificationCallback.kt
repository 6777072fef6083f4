/*
 * Handles values observed on the OTP verification screen. Each instance serves one handler kind
 * fixed by whichCallback, and every emitted value runs through that one branch with the fragment
 * it was built for.
 */
package app.verification

import android.content.Intent
import androidx.navigation.ActionOnlyNavDirections
import app.util.AppUtils
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.CheckDetailsData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.CheckDetails2StepData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.ui.fragments.otp_verification.OtpVerificationFragment
import com.zensazo.smartcustoms.util.PreferenceUtils

// whichCallback selects the handler: 0 = 2-step check details, 1 = check details, otherwise login result.
class OtpVerificationCallback(
    private val fragment: OtpVerificationFragment,
    private val whichCallback: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (whichCallback) {
            0 -> {
                // The cast is nullable, so null reaches onCheckDetailsResult; a value of another
                // type throws ClassCastException.
                OtpVerificationFragment.onCheckDetailsResult(
                    fragment,
                    value as CheckDetails2StepData?)
            }

            1 -> {
                // Only a non-null CheckDetailsData navigates to the reset-password screen; null
                // does nothing.
                if (value as CheckDetailsData? != null)
                    AppUtils.navigateSafely(
                        fragment,
                        ActionOnlyNavDirections(R.id.action_otpVerificationFragment_to_resetPasswordFragment),
                        null)
            }
            else -> {
                // Only true logs in; false or null leave the screen as it is. The logged-in flag
                // is saved before MainActivity starts, and the host activity is then finished,
                // taking it off the back stack.
                if (value as Boolean? == true) {
                    PreferenceUtils()
                        .isLoggedIn = true
                    fragment.startActivity(
                        Intent(
                            fragment.context,
                            MainActivity::class.java))
                    fragment.activity?.finish()
                }
            }
        }
    }

}
