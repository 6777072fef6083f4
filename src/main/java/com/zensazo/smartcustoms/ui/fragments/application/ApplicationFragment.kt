/*
 * Collects a name, surname, e-mail and phone number, and checks them when the user submits. If
 * they pass, it asks the OTP view model to send a code to the entered e-mail. When that view
 * model's otpCodeData later delivers a verification code, the fragment navigates to an OTP bottom
 * sheet. The sheet receives the same inputs, packed as ApplicationBodyData, together with the
 * code. The binding exists only from onCreateView to onDestroyView, so the observer and handlers
 * reach it through null checks.
 */
package com.zensazo.smartcustoms.ui.fragments.application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.BaseFragment
import app.binding.ApplicationArgs
import com.zensazo.smartcustoms.R
import app.customs.MainViewModel2
import app.customs.OtpViewModel
import app.ui.base.BaseActivity
import app.util.AppUtils
import app.otp.OtpBottomSheetAction
import app.util.navigateSafely
import com.zensazo.smartcustoms.data.ApplicationBodyData
import com.zensazo.smartcustoms.data.ApplicationOtpData
import com.zensazo.smartcustoms.util.PreferenceUtils

class ApplicationFragment : BaseFragment() {
    private val committeeViewModel: OtpViewModel by viewModels()
    /**
     * Non-null only while the view exists; every reader must tolerate null.
     */
    var binding: ApplicationArgs? = null

    override fun observeOtpCodeData(baseViewModel: MainViewModel2) {
        super.observeOtpCodeData(baseViewModel)
        committeeViewModel.otpCodeData.observe(viewLifecycleOwner) {
            // The code the portal e-mailed comes back with its answer; the sheet compares the
            // user's input with it before the application goes out.
            val code = (it?.data as? ApplicationOtpData)?.verificationCode ?: return@observe
            // If the view was destroyed before the code arrived, the event is dropped.
            val binding = binding ?: return@observe
            // Joins name and surname with one space, so "Ana" and "Lee" give "Ana Lee"; this one
            // string feeds both fullName and the request text.
            val fullName = "${binding.nameInputLayout.editText?.text} ${binding.surnameInputLayout.editText?.text}"
            navigateSafely(
                OtpBottomSheetAction(
                    ApplicationBodyData(
                        fullName = fullName,
                        email = binding.emailInputLayout.editText?.text.toString(),
                        phoneNumber = binding.phoneInputLayout.editText?.text.toString(),
                        text = getString(R.string.application_request_text, fullName),
                        lang = PreferenceUtils().language
                    ),
                    code
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ApplicationArgs.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the fragment from holding a destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the fragment-scoped view model, so the base handling and this override's observer
        // watch the same otpCodeData.
        observeOtpCodeData(committeeViewModel)
        binding?.apply {
            // Inside apply, this is the ApplicationArgs binding, which the handler passes on
            // directly.
            submitButton.setOnClickListener {
                submitApplication(this)
            }
        }

    }

    private fun submitApplication(binding: ApplicationArgs) {
        val isInputsAreCorrect = isInputsValid()
        if (isInputsAreCorrect) {
            // Nothing is returned here; the code comes back asynchronously through otpCodeData.
            committeeViewModel.sendOtpCode(message = binding.emailInputLayout.editText?.text.toString())
        } else {
            (activity as? BaseActivity)?.showCustomDialog(
                dialogData = Pair(
                    "DIALOG_WARNING",
                    context?.getString(R.string.application_fill_warning).toString()
                )
            )
        }
    }

    /**
     * Fails on a missing binding, a blank name, surname or phone, or an e-mail AppUtils rejects.
     * Comparing with != true also treats a null result, such as a missing editText, as invalid.
     */
    private fun isInputsValid(): Boolean {
        return if (
            binding==null ||
            binding?.nameInputLayout?.editText?.text.isNullOrBlank() ||
            binding?.surnameInputLayout?.editText?.text.isNullOrBlank() ||
            binding?.emailInputLayout?.editText?.text?.toString()?.let { AppUtils.isValidEmail(it) } != true ||
            binding?.phoneInputLayout?.editText?.text.isNullOrBlank()
        ) {
            false
        } else {
            true
        }
    }

    /**
     * Forwards to the private instance method on the given fragment.
     */
    companion object {
        // The static forms other classes call these by.
        @JvmStatic fun submitApplication(target: ApplicationFragment, binding: ApplicationArgs) = target.submitApplication(binding)
    }
}
