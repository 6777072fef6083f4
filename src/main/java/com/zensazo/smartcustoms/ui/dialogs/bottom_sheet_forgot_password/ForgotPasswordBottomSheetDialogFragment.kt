/*
 * Shows a full-height bottom sheet where the user enters a phone number or e-mail and a second
 * value, then asks a shared registration view model to request an OTP. onCreateDialog registers a
 * show listener that sizes the sheet to the screen height and expands it, and onViewCreated wires
 * the view model observers and the buttons. Submitting goes through onSubmitClicked, which
 * validates both fields and then either calls requestOtpForPassport or shows a warning dialog on
 * the hosting BaseActivity. When the view model publishes otpForgotPasswordData, the sheet
 * navigates to the OTP sheet and passes that data along.
 */
package com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_forgot_password

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.ui.base.BaseActivity
import com.zensazo.smartcustoms.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.ForgotPasswordBinding
import app.util.isValidEmail
import util.navigateTo
import app.util.setLettersAndDigitsFilter
import app.customs.RegistrationViewModel2

class ForgotPasswordBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy, so every use goes through a safe call.
     */
    private var binding: ForgotPasswordBinding? = null

    companion object {
        /** The sheet's show listener: full screen height once the sheet's content is in place. */
        @JvmStatic
        fun setupFullHeightOnShow(fragment: ForgotPasswordBottomSheetDialogFragment, dialog: DialogInterface) {
            fragment.setupFullHeight(dialog as BottomSheetDialog)
        }

        /**
         * Validation reads the fragment's stored binding, and a null binding counts as invalid
         * input. For example, "0501234567" is digits only and 10 long, so it passes, while 21
         * digits fail the length check and lead to the warning.
         */
        @JvmStatic
        fun onSubmitClicked(fragment: ForgotPasswordBottomSheetDialogFragment, binding: ForgotPasswordBinding) {
            val isInputValid = fragment.binding?.let { currentBinding ->
                val phoneOrEmail = currentBinding.layout1.editText?.text
                val pin = currentBinding.layout.editText?.text
                // Digits only may be at most 20 long, any other input has to pass the e-mail check
                !phoneOrEmail.isNullOrBlank() && !pin.isNullOrBlank() &&
                    (if (TextUtils.isDigitsOnly(phoneOrEmail)) phoneOrEmail.length <= 20
                    else isValidEmail(phoneOrEmail.toString()))
            } ?: false
            if (isInputValid) {
                // The values that are sent are read again from the binding argument and turned
                // into strings.
                val phoneOrEmail = binding.layout1.editText?.text.toString()
                val pin = binding.layout.editText?.text.toString()
                fragment.registerViewModel.requestOtpForPassport(phoneOrEmail, pin)
            } else {
                // The warning appears only when the host activity is a BaseActivity; otherwise
                // nothing is shown.
                with(fragment) {
                    (activity as? BaseActivity)?.showCustomDialog(
                        "DIALOG_WARNING" to context?.getString(R.string.camera_use_gallery).toString()
                    )
                }
            }
        }
    }

    /**
     * Scoped to nav_graph, so other fragments in that graph see the same instance and its state.
     */
    private val registerViewModel: RegistrationViewModel2 by navGraphViewModels(R.id.nav_graph)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Resizing is done in the show callback, because that is when the dialog's sheet container
        // can be looked up.
        dialog.setOnShowListener { d -> setupFullHeightOnShow(this, d) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ForgotPasswordBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The click listeners set in onViewCreated use the local binding they captured, not this
        // field.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(registerViewModel) {
            // Non-null errors are passed to the host activity's dialog, and null values are
            // ignored.
            error.observe(viewLifecycleOwner) {
                it?.let { (activity as? BaseActivity)?.showCustomDialog(it) }
            }
            uiState.observe(viewLifecycleOwner) {
                (activity as? BaseActivity)?.setLoadingState(it)
            }
            // Each non-null value navigates to the OTP sheet with that data as its argument.
            otpForgotPasswordData.observe(viewLifecycleOwner) {
                it?.let { cacheData ->
                    navigateTo(
                        ForgotPasswordBottomSheetDialogFragmentDirections.actionToForgotPasswordOtpBottomSheetDialogFragment(
                            cacheData
                        )
                    )
                }
            }
        }

        binding?.let { binding ->
            setLettersAndDigitsFilter(binding.layout)
            binding.button1.setOnClickListener {
                onSubmitClicked(this, binding = binding)
            }
            binding.button.setOnClickListener { findNavController().popBackStack() }
            // Typing in the second field clears any error shown on it.
            binding.layout.editText?.doAfterTextChanged {
                binding.layout.error = null
            }
        }
    }

    private fun getWindowHeight(): Int {
        // The display height in pixels becomes the sheet height.
        return resources.displayMetrics.heightPixels
    }

    private fun setupFullHeight(dialog: BottomSheetDialog) {
        // Material's container for the sheet content. If it is missing or is not a FrameLayout,
        // nothing is resized or expanded.
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            val windowHeight = getWindowHeight()
            if (layoutParams != null) {
                layoutParams.height = windowHeight
            }
            // Assigning the params back requests a new layout with the new height.
            bottomSheet.layoutParams = layoutParams
            // The sheet is screen-tall and opens expanded, so the full-height layout is shown at once.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

}
