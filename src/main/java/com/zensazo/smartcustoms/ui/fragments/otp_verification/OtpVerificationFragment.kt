package com.zensazo.smartcustoms.ui.fragments.otp_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.binding.OtpVerificationBinding
import app.customs.MainViewModel2
import app.customs.RegistrationViewModel2
import app.util.AppUtils
import app.verification.ActionOtpVerificationFragmentToRegisterStep2Fragment
import app.verification.CallbackObserverAdapter
import app.verification.OtpVerificationCallback
import app.verification.OtpVerificationFragmentArgs
import base.BaseFragment
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.check_confirmation_2_step.CheckDetails2StepData
import android.os.CountDownTimer

/**
 * The code sent by SMS or e-mail, in one of two modes (verificationType): REGISTER checks the
 * registration details and goes on to step 2; FORGOT_PASSWORD checks the forgot-password code and
 * goes on to the new password. The view model is the nav_graph one the previous screen filled.
 */
class OtpVerificationFragment : BaseFragment() {

    companion object {
        /** A checked registration code: step 2 gets the form and the guid of the check. */
        @JvmStatic
        fun onCheckDetailsResult(fragment: OtpVerificationFragment, data: CheckDetails2StepData?) {
            data ?: return
            val guid = data.confirmResponse?.guid ?: fragment.registerViewModel.checkDetailsData.value?.guid
            AppUtils.navigateSafely(
                fragment,
                ActionOtpVerificationFragmentToRegisterStep2Fragment(
                    fragment.registerViewModel.checkDetailsBodyData,
                    guid.orEmpty()
                ),
                null
            )
        }
    }

    private val args by navArgs<OtpVerificationFragmentArgs>()
    private val registerViewModel: RegistrationViewModel2 by navGraphViewModels(R.id.nav_graph)
    private var binding: OtpVerificationBinding? = null
    private var timer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = OtpVerificationBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        timer = null
        binding = null
    }

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        registerViewModel.run {
            // Earlier answers are dropped, so only a code checked on this screen moves on.
            _checkDetails2Step.value = null
            _checkOtpForgotPassword.value = null
            checkDetails2StepData.observe(viewLifecycleOwner, CallbackObserverAdapter(OtpVerificationCallback(this@OtpVerificationFragment, 0)))
            checkOtpForgotPasswordData.observe(viewLifecycleOwner, CallbackObserverAdapter(OtpVerificationCallback(this@OtpVerificationFragment, 1)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(registerViewModel)
        val forgotPassword = args.verificationType == "FORGOT_PASSWORD"
        binding?.run {
            val address = if (forgotPassword) registerViewModel.verificationAddress
            else registerViewModel.checkDetailsBodyData.phoneNumber
            header.text = getString(R.string.otp_sent_to, address)
            confirmButton.setOnClickListener {
                val code = codeLayout.editText?.text?.toString().orEmpty()
                if (code.isBlank()) {
                    codeLayout.error = getString(R.string.invalid_verification_code)
                } else {
                    codeLayout.error = null
                    registerViewModel.checkOtpCode(code, args.verificationType)
                }
            }
            // A new code is asked for the same way as the first one.
            resendButton.setOnClickListener {
                resendButton.isEnabled = false
                if (forgotPassword) {
                    registerViewModel.requestOtpForPassport(registerViewModel.verificationAddress, registerViewModel.passportNumber)
                } else {
                    registerViewModel.navigateToOtp = false
                    registerViewModel.validateRegistrationForm()
                }
                startTimer(this)
            }
            startTimer(this)
        }
    }

    /**
     * The resend wait (30 s, as OtpCountDownTimer's verification screen, which waits on the
     * profile and passenger OTP screens to build): the button counts down, then is enabled again.
     */
    private fun startTimer(binding: OtpVerificationBinding) {
        timer?.cancel()
        timer = object : CountDownTimer(30000, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = millisUntilFinished / 60000
                val seconds = (millisUntilFinished - 60000 * minutes) / 1000
                binding.resendButton.text = getString(R.string.agreement_code_not_received, minutes, if (seconds < 10) "0$seconds" else seconds)
            }

            override fun onFinish() {
                binding.resendButton.isEnabled = true
                binding.resendButton.text = getString(R.string.resend_code)
            }
        }.also { it.start() }
    }
}
