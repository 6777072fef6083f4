/*
 * Counts down an OTP resend wait, writes the remaining time into the resend button of one of three
 * screens, and re-enables that button when time runs out. The screen code given at construction
 * decides which binding and fragment types the stored values are cast to on each callback. The
 * profile constructor runs for 60 seconds and the general one for 30, both ticking every second.
 * start() must still be called by the owner.
 */
package ui.otp

import android.os.CountDownTimer
import app.binding.OtpProfileBinding
import app.binding.OtpVerificationBinding
import databinding.PassengerDeclarationOtpBinding as BribeNorOtpBinding
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.fragments.otp_profile.OtpProfileFragment
import com.zensazo.smartcustoms.ui.fragments.otp_verification.OtpVerificationFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_otp.BribeNorOtpFragment
import androidx.viewbinding.ViewBinding
import widget.setText

class OtpCountDownTimer : CountDownTimer {
    /**
     * 0 selects the profile screen, 1 the verification screen, and any other value the passenger
     * declaration screen. The binding and fragment must match that choice, or the casts in onTick
     * and onFinish throw.
     */
    private val screen : Int
    private val binding : ViewBinding
    private val fragment : BaseFragment

    constructor(profile: OtpProfileBinding, otpProfileFragment: OtpProfileFragment) : super(STAY_TIME, TICK) {
        screen = 0
        binding = profile
        fragment = otpProfileFragment
    }

    constructor(binding: ViewBinding, fragment: BaseFragment, screen: Int) : super(30000, 1000L) {
        this.screen = screen
        this.binding = binding
        this.fragment = fragment
    }

    override fun onTick(millisUntilFinished: Long) {
        when (screen) {
            0 -> {
                // Splits the remainder into minutes and seconds: 75400 ms gives 1 minute and
                // (75400 - 60000) / 1000 = 15 seconds. Seconds under 10 are zero-padded, so 61000
                // ms shows 1 and "01".
                val minutes = millisUntilFinished / 60000
                val seconds = (millisUntilFinished - 60000 * minutes) / 1000
                (binding as OtpProfileBinding).resendButton.text = (fragment as OtpProfileFragment).getString(R.string.agreement_code_not_received, minutes, if (seconds < 10) "0$seconds" else seconds)
            }
            1 -> {
                val minutes = millisUntilFinished / 60000
                val seconds = (millisUntilFinished - 60000 * minutes) / 1000
                (binding as OtpVerificationBinding).resendButton.text = (fragment as OtpVerificationFragment).getString(R.string.agreement_code_not_received, minutes, if (seconds < 10) "0$seconds" else seconds)
            }
            else -> {
                // Uses the same split as above, but the padding test recomputes the seconds. Once
                // the fragment is detached its context is null, and null is then assigned as the
                // button text.
                val minutes = millisUntilFinished / 60000
                val seconds = (millisUntilFinished - 60000 * minutes) / 1000
                (binding as BribeNorOtpBinding).resendButton.text = (fragment as BribeNorOtpFragment).context?.getString(R.string.agreement_code_not_received, minutes, if ((millisUntilFinished - minutes * 60000) / 1000 < 10) "0$seconds" else seconds)
            }
        }
    }

    override fun onFinish() {
        when (screen) {
            0 -> {
                (binding as OtpProfileBinding).resendButton.apply {
                    isEnabled = true
                    text = (fragment as OtpProfileFragment).getString(R.string.resend_code)
                }
            }
            1 -> {
                (binding as OtpVerificationBinding).resendButton.apply {
                    isEnabled = true
                    text = (fragment as OtpVerificationFragment).getString(R.string.resend_code)
                }
            }
            else -> {
                // The smart cast lets the following lines use the declaration binding's fields
                // directly.
                binding as BribeNorOtpBinding

                binding.resendButton.apply {
                    isEnabled = true
                    text = context?.getString(R.string.resend_code)
                }

                // On expiry the confirm view is disabled and dimmed and the four code fields are
                // emptied, so a code must be typed again before it can be confirmed.
                binding.confirmView.apply {
                    isEnabled = false
                    alpha = 0.5f
                }

                listOf(binding.firstCodeLayout, binding.secondCodeLayout, binding.thirdCodeLayout, binding.fourthCodeLayout).forEach {
                    it.setText("")
                }
            }
        }
    }

    companion object {
        /**
         * This is the profile screen's duration in milliseconds; the general constructor passes
         * its own 30000 and 1000 literals instead.
         */
        private const val STAY_TIME = 60000L
        private const val TICK = 1000L
    }
}
