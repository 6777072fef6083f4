/*
 * Checks a one-time code, entered in four fields, that confirms a changed phone number or email.
 * The navigation args supply otpType, verificationAddress and a starting guid. otpType chooses
 * "PhoneNumber" or "email" for both the resend and the verify request, and it also sets the header
 * text. Confirming sends the four fields joined with the current guid. The view model's
 * changeCredentialGuid can replace that guid, and changeCredentialSuccessData opens a success
 * dialog that pops back. Resending disables the button and starts the countdown timer again; that
 * timer is created in onViewCreated and cancelled when the view or the fragment is destroyed.
 */
package com.zensazo.smartcustoms.ui.fragments.otp_profile

import app.ui.base.BaseActivity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.check_confirmation_2_step.VerificationData
import app.binding.OtpProfileBinding as FragmentOtpProfileBinding
import ui.otp.OtpCountDownTimer
import otp.OtpFieldWatcher
import ui.otp.OtpProfileFragmentArgs as OtpProfileArgs
import app.customs.MainViewModel2
import app.customs.RegistrationViewModel

class OtpProfileFragment : BaseFragment() {

    private val profileViewModel: RegistrationViewModel by viewModels()

    private var binding: FragmentOtpProfileBinding? = null
    /**
     * Assigned only inside onViewCreated, which must run before resendCode or either destroy
     * callback touches it.
     */
    private lateinit var countDownTimer: CountDownTimer

    private val args: OtpProfileArgs by navArgs()
    /**
     * Starts empty, takes the value from args in onViewCreated and is then overwritten by each
     * value observed from changeCredentialGuid.
     */
    private var guid: String = ""

    private val enteredPin: String
        get() {
            // Returns "" once the view has been destroyed.
            binding ?: return ""
            // Joins the fields in order pin1 to pin4 with no length check, so the fields "1", "2",
            // "" and "4" give "124".
            return StringBuilder().run {
                append(binding?.pin1?.editText?.text)
                append(binding?.pin2?.editText?.text)
                append(binding?.pin3?.editText?.text)
                append(binding?.pin4?.editText?.text)
                toString()
            }
        }

    /**
     * Every otpType except "OTP_TYPE_CHANGE_PHONE", including "OTP_TYPE_CHANGE_EMAIL", maps to
     * "email"; view is the button that was clicked.
     */
    fun resendCode(view: View) {
        profileViewModel.sendNewOtp(
            if (args.otpType == "OTP_TYPE_CHANGE_PHONE") "PhoneNumber" else "email",
            args.verificationAddress
        )
        view.isEnabled = false
        countDownTimer.start()
    }

    /**
     * Uses the same type mapping as resendCode, and sends the current guid, not necessarily the
     * one from args.
     */
    fun confirmCode() {
        profileViewModel.verifyOtpCode(
            VerificationData(
                if (args.otpType == "OTP_TYPE_CHANGE_PHONE") "PhoneNumber" else "email",
                args.verificationAddress
            ),
            enteredPin,
            guid
        )
    }

    /**
     * Non-phone types get the email message; the dialog shows only when the host activity is a
     * BaseActivity.
     */
    fun showSuccessDialog(profileViewModel: RegistrationViewModel) {
        (activity as? BaseActivity)?.let { baseActivity ->
            val message = if (args.otpType == "OTP_TYPE_CHANGE_PHONE") {
                profileViewModel.getLocalizedString(R.string.profile_phone_changed)
            } else {
                profileViewModel.getLocalizedString(R.string.profile_email_changed)
            }
            // Pressing the primary button pops this screen off the back stack.
            baseActivity.showCustomDialog(
                Pair("DIALOG_SUCCESS", message),
                onPrimaryClick = { findNavController().popBackStack() }
            )
        }
    }

    /**
     * onViewCreated calls this with the fragment's own view model, after the view exists, so
     * viewLifecycleOwner is available and the observers are removed with the view.
     */
    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        val profileViewModel = profileViewModel
        // The observed guid replaces the current one, so the next confirmCode sends it.
        profileViewModel.changeCredentialGuid.observe(viewLifecycleOwner) { guid = it as String }
        profileViewModel.changeCredentialSuccessData.observe(viewLifecycleOwner) {
            showSuccessDialog(profileViewModel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOtpProfileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also cancelled in onDestroyView; calling cancel again on a timer that is already stopped
        // has no further effect.
        countDownTimer.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer.cancel()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the observers are registered, so values delivered by changeCredentialGuid
        // afterwards override it.
        guid = args.guid

        observeViewModel(profileViewModel)

        binding?.let {
            // Each watcher gets the whole binding and the index of its own field, from 0 to 3.
            it.pin1.editText?.addTextChangedListener(OtpFieldWatcher(it, 0))
            it.pin2.editText?.addTextChangedListener(OtpFieldWatcher(it, 1))
            it.pin3.editText?.addTextChangedListener(OtpFieldWatcher(it, 2))
            it.pin4.editText?.addTextChangedListener(OtpFieldWatcher(it, 3))
        }

        binding?.let {
            // CountDownTimer.start returns the timer itself, so the countdown is already running
            // when the screen appears.
            countDownTimer = OtpCountDownTimer(it, this).start()
        }

        binding?.let {
            it.confirmButton.setOnClickListener {
                confirmCode()
            }

            it.resendButton.setOnClickListener { clicked ->
                resendCode(clicked)
            }
        }

        binding?.let {
            // Any other otpType leaves the header text that the layout set.
            when (args.otpType) {
                "OTP_TYPE_CHANGE_PHONE" -> {
                    it.header.text = getString(R.string.verification_please_enter_one_time_password_phone)
                }
                "OTP_TYPE_CHANGE_EMAIL" -> {
                    it.header.text = getString(R.string.verification_please_enter_one_time_password_email)
                }
            }
        }
    }

    companion object {
        /** The changed details were accepted: the success dialog, in the static form the callbacks call. */
        @JvmStatic fun updatePersonData(target: OtpProfileFragment, viewModel: RegistrationViewModel) = target.showSuccessDialog(viewModel)
    }
}
