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
import extensions.showApiErrorSnackbar
import extensions.showProgress
import extensions.showToast
import app.ui.otp.OtpBottomSheetDialogFragmentArgs
import app.customs.OtpViewModel
import viewmodels.UiState

class OtpBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val committeeViewModel: OtpViewModel by viewModels()
    private val args: OtpBottomSheetDialogFragmentArgs by navArgs()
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

        committeeViewModel.error.observe(viewLifecycleOwner) { errorData ->
            if (errorData == null) return@observe
            showApiErrorSnackbar(errorData)
        }

        committeeViewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                UiState.LOADING -> showProgress()
                UiState.FINISH -> hideProgress()
                UiState.ERROR -> {}
            }
        }

        committeeViewModel.applicationResponseData.observe(viewLifecycleOwner) { applicationResponseData ->
            hideProgress()

            applicationResponseData?.let {
                showToast(this@OtpBottomSheetDialogFragment, it.message)
                dismiss()
            }
        }

        binding?.run {
            confirmButton.setOnClickListener {
                val userInput = layout.editText?.text?.toString()

                if (userInput != args.verificationCode) {
                    layout.error = getString(R.string.invalid_verification_code)
                } else {
                    layout.error = null

                    committeeViewModel.applyApplication(
                        applicationBodyData = args.applicationBodyData
                    )
                }
            }

            button.setOnClickListener { dismiss() }
        }
    }

}
