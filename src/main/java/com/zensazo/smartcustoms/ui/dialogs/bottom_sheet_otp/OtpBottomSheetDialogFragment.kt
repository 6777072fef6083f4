/*
 * Shows a bottom sheet where the user types a verification code. The code is checked against the
 * one passed in the navigation arguments, and on a match OtpViewModel is asked to submit the
 * application body from those same arguments. Observers set up in onViewCreated drive the rest of
 * the flow: errors open the host's custom dialog, loading states toggle the progress indicator,
 * and a response shows a toast and closes the sheet.
 */
package com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding.OtpBinding
import com.zensazo.smartcustoms.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.hideProgress
import extensions.showProgress
import extensions.showToast
import app.ui.otp.OtpBottomSheetDialogFragmentArgs
import app.customs.OtpViewModel
import app.ui.base.BaseActivity
import app.ui.common2.ChangePasswordEvent
import com.zensazo.smartcustoms.data.ResponseData

class OtpBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /** The typed code must equal the one the server sent; then the application is submitted. */
        @JvmStatic
        fun likeVerifyAndSubmit(binding: OtpBinding, fragment: OtpBottomSheetDialogFragment) = with(binding) {
            val userInput = layout.editText?.text?.toString()

            // The check is exact string equality with no trimming, so a code typed with a trailing
            // space is rejected.
            if (userInput != fragment.args.verificationCode) {
                layout.error = fragment.getString(R.string.invalid_verification_code)
            } else {
                layout.error = null

                // Nothing is returned here. The outcome arrives later through the
                // applicationResponseData observer registered in onViewCreated.
                fragment.committeeViewModel.applyApplication(
                    applicationBodyData = fragment.args.applicationBodyData
                )
            }
        }
    }

    private val committeeViewModel: OtpViewModel by viewModels()
    private val args: OtpBottomSheetDialogFragmentArgs by navArgs()
    /**
     * Set in onCreateView and cleared in onDestroy. The button listeners are attached only while
     * it is non-null.
     */
    private var binding: OtpBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = kotlin.run {
        OtpBinding.inflate(inflater, container, false)
    }.also {
        binding = it
    }.root

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null emissions are skipped. The dialog is shown only when the host activity is a
        // BaseActivity.
        committeeViewModel.error.observe(viewLifecycleOwner) { errorData ->
            if (errorData == null) return@observe
            (activity as? BaseActivity)?.showCustomDialog(errorData)
        }

        committeeViewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                ChangePasswordEvent.LOADING -> showProgress()
                ChangePasswordEvent.NOT_LOADING -> hideProgress()
                null -> {}
            }
        }

        // Progress is hidden on every emission, null included. Only a non-null response shows its
        // message and dismisses the sheet, and that message is null when data is not a
        // ResponseData.
        committeeViewModel.applicationResponseData.observe(viewLifecycleOwner) { applicationResponseData ->
            hideProgress()

            applicationResponseData?.let {
                showToast(this@OtpBottomSheetDialogFragment, (it.data as? ResponseData)?.message)
                dismiss()
            }
        }

        binding?.run {
            confirmButton.setOnClickListener { likeVerifyAndSubmit(this, this@OtpBottomSheetDialogFragment) }

            // This button closes the sheet without checking or submitting anything.
            button.setOnClickListener { dismiss() }
        }
    }

}
