/*
 * Runs a full-height bottom sheet in which the user enters a new email or phone number and asks
 * for a verification code for it; the credentialType navigation argument decides which.
 * onCreateView binds the views. onViewCreated fills in the texts and input type for the chosen
 * credential, prefills the stored value and observes the view model's LiveData. Every edit re-runs
 * isFieldValid to enable or disable the Next button, and onSubmit checks it again before calling
 * sendVerificationCode. Once the view model publishes a non-null guid, requestOtp navigates to the
 * OTP screen with that guid and the entered value.
 */
package com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_credentials

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding.ChangeCredentialsBinding
import com.zensazo.smartcustoms.util.PreferenceUtils
import app.callbacks.ChangeCredentialsBottomSheetDialogFragmentArgs
import app.customs.RegistrationViewModel
import app.ui.base.BaseActivity
import app.util.AppUtils
import app.util.navigateSafely
import com.zensazo.smartcustoms.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

class ChangeCredentialsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * viewModels() scopes this to the fragment, so each new sheet instance gets its own view
     * model.
     */
    private val profileViewModel: RegistrationViewModel by viewModels()
    private val args: ChangeCredentialsBottomSheetDialogFragmentArgs by navArgs()
    /**
     * Holds the stored email or phone that onViewCreated writes into the input. It stays empty for
     * an unknown credential type.
     */
    var currentValue = ""
    var binding: ChangeCredentialsBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // Runs once the dialog is shown, when its sheet container can be looked up, and
            // stretches the sheet to the window height.
            setupFullHeight(it as BottomSheetDialog)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.change_credentias_layout, container, false) as ConstraintLayout
        val cancelButton = rootView.findViewById<MaterialButton>(R.id.back_button)
        val nextButton = rootView.findViewById<MaterialButton>(R.id.next_button)
        val inputLayout = rootView.findViewById<TextInputLayout>(R.id.inputLayout)
        val descriptionText = rootView.findViewById<TextView>(R.id.description_text)
        val title = rootView.findViewById<TextView>(R.id.title_text)
        val line1 = rootView.findViewById<View>(R.id.line1)

        // Checks back_button, next_button, inputLayout, title_text, description_text and line1 in
        // that order; the first one missing throws a NullPointerException with its resource name.
        // line1 is only checked and is not stored. The binding takes the title before
        // descriptionText.
        return if (cancelButton != null) {
            if (nextButton != null) {
                if (inputLayout !=null) {
                    if (title != null) {
                        if (descriptionText != null) {
                            if (line1 != null) {
                                binding = ChangeCredentialsBinding(rootView, cancelButton, nextButton, inputLayout, title, descriptionText)
                                binding?.root
                            } else {
                                throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.line1)}")
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.description_text)}")
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.title_text)}")
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.inputLayout)}")
                }
            } else {
                throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.next_button)}")
            }
        } else {
            throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.back_button)}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view references that the listeners and observers use.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This listener is registered before the prefill below, so setting the stored value also
        // runs this check, and the Next button starts enabled or disabled to match it. The
        // button's text appearance changes together with isEnabled.
        binding?.inputLayout?.editText?.addTextChangedListener(onTextChanged = { p0, _, _, _ ->
            if (isFieldValid()) {
                binding?.nextButton?.isEnabled = true
                binding?.nextButton?.setTextAppearance(
                    R.style.TextStyle_BottomSheetDialogNextButton_Active
                )
            } else {
                binding?.nextButton?.isEnabled = false
                binding?.nextButton?.setTextAppearance(
                    R.style.TextStyle_BottomSheetDialogNextButton_Disactive
                )
            }
        })

        binding?.let {

            val userData = PreferenceUtils().profileData
            // Any other credentialType matches neither branch. The texts and input type stay as in
            // the layout, the input stays empty and isFieldValid returns false, so Next stays
            // disabled.
            when (args.credentialType) {
                "CREDENTIAL_TYPE_EMAIL" -> {
                    // A null email leaves the input empty, which fails validation.
                    currentValue = userData?.email?.toString() ?: ""
                    it.descriptionText.text =
                        getString(R.string.child_profile_screen_change_email_description)
                    it.titleText.text =
                        getString(R.string.child_profile_screen_change_email_title)
                    it.inputLayout.hint =
                        getString(R.string.child_profile_edit_user_info_text_input_hint_email)
                    it.inputLayout.editText?.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }

                "CREDENTIAL_TYPE_PHONE" -> {
                    currentValue = userData?.phone ?: ""
                    it.descriptionText.text =
                        getString(R.string.child_profile_screen_change_phone_description)
                    it.titleText.text =
                        getString(R.string.child_profile_screen_change_phone_title)
                    it.inputLayout.hint =
                        getString(R.string.child_profile_edit_user_info_text_input_hint_phone)
                    it.inputLayout.editText?.inputType =
                        InputType.TYPE_CLASS_PHONE
                    // Phone input is capped at 20 characters. The email branch sets no length
                    // filter.
                    it.inputLayout.editText?.filters = arrayOf(InputFilter.LengthFilter(20))
                }
            }

            it.inputLayout.editText?.setText(currentValue)

        }

        // The view model hands errors on as (dialog type, message); an empty message shows the
        // generic error text.
        profileViewModel.error.observe(viewLifecycleOwner) {
            val data = it.second.ifEmpty { null }
            (activity as? BaseActivity)?.showCustomDialog(
                Pair(
                    it.first, data ?: getString(R.string.error_message)
                )
            )
        }

        // Loading shows progress on the Next button, and every other state hides it. The two error
        // states also show a dialog: the first uses the dialog type carried by the state, and the
        // second is a warning.
        profileViewModel.credentialsState.observe(viewLifecycleOwner) {
            when (it) {
                is CredentialsState.ChangeCredentialsError -> {
                    binding?.nextButton?.showProgress(false)
                    (activity as? BaseActivity)?.showCustomDialog(
                        Pair(it.dialogType, getString(R.string.dialog_text_credentials_not_match))
                    )

                }

                CredentialsState.CredentialsNotBlank -> {
                    binding?.nextButton?.showProgress(false)
                    (activity as BaseActivity).showCustomDialog(
                        Pair("DIALOG_WARNING", getString(R.string.dialog_text_email_phone_not_blank))
                    )
                }

                CredentialsState.Idle -> {
                    binding?.nextButton?.showProgress(false)
                }

                CredentialsState.Loading -> {
                    binding?.nextButton?.showProgress(true)
                }
            }
        }

        // Each guid the view model posts goes to requestOtp, which ignores null.
        profileViewModel.changeCredentialGuid.observe(viewLifecycleOwner) {
            requestOtp(it as String?)
        }

        binding?.let { viewBinding ->
            viewBinding.nextButton.setOnClickListener {
                onSubmit(viewBinding)
            }
        }

        binding?.cancelButton?.setOnClickListener { dismiss() }

    }

    /**
     * Sends the entered text with a type of "PhoneNumber" for phone and "email" for any other
     * credential type. An input that fails isFieldValid shows a warning dialog, and nothing is
     * sent.
     */
    private fun onSubmit(viewBinding: ChangeCredentialsBinding) {
        if (isFieldValid()) {
            val type = if (args.credentialType == "CREDENTIAL_TYPE_PHONE") "PhoneNumber" else "email"
            profileViewModel.sendVerificationCode(
                type, viewBinding.inputLayout.editText?.text.toString()
            )
        } else {
            (activity as? BaseActivity)?.showCustomDialog(
                Pair("DIALOG_WARNING", context?.getString(R.string.dialog_text_email_phone_not_match).toString())
            )
        }
    }

    /**
     * Picks OTP_TYPE_CHANGE_PHONE for phone and OTP_TYPE_CHANGE_EMAIL otherwise, then navigates
     * with that type, the guid and the current input text. A null guid does nothing.
     */
    private fun requestOtp(guid: String?) {
        if (guid != null) {
            val otpType = if (args.credentialType == "CREDENTIAL_TYPE_PHONE") {
                "OTP_TYPE_CHANGE_PHONE"
            } else {
                "OTP_TYPE_CHANGE_EMAIL"
            }
            AppUtils.navigateSafely(
                this, ChangeCredentialsBottomSheetDialogFragmentDirections.onEnterOtpDestination(otpType, guid, binding?.inputLayout?.editText?.text.toString()), null
            )
        }
    }

    /**
     * Display height in pixels from the fragment's resources, read fresh on each access.
     */
    private val windowHeight: Int
        get() {
            val displayMetrics = resources.displayMetrics
            return displayMetrics.heightPixels
        }

    /**
     * Returns false when the binding or the EditText is missing, or when the input is blank.
     * Emails go to AppUtils.isValidEmail. A phone is valid only if the whole text parses as a
     * Long, so "12345" passes, while "12 345", or any 20-digit number (too large for a Long),
     * fails.
     */
    private fun isFieldValid(): Boolean {

        return binding?.let { viewBinding ->

            val mailPhoneString = viewBinding.inputLayout.editText?.text?.toString() ?: return false
            if (mailPhoneString.isBlank()) return false

            val isValid = when (args.credentialType) {
                "CREDENTIAL_TYPE_EMAIL" -> {
                    AppUtils.isValidEmail(mailPhoneString)

                }
                "CREDENTIAL_TYPE_PHONE" -> {
                    if (mailPhoneString.isBlank()) {
                        false
                    } else {
                        try {
                            mailPhoneString.toLong()
                            true

                        } catch (e: Exception) {
                            false
                        }
                    }

                }

                else -> false
            }

            return isValid

        } ?: false

    }

    @SuppressLint("UseRequireInsteadOfGet")

    // Stretches the sheet to the full window height.
    private fun setupFullHeight(bottomSheet: BottomSheetDialog) {
        // design_bottom_sheet is the Material library's id for the sheet container. If it is not
        // found, the sheet keeps its default height and state.
        val sheet = bottomSheet.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

        if (sheet != null) {
            val behavior = BottomSheetBehavior.from(sheet)
            val layoutParams = sheet.layoutParams

            // Assigning layoutParams back, and not only changing the height, makes the view
            // request a new layout with the new height.
            layoutParams?.height = windowHeight
            sheet.layoutParams = layoutParams

            // With its height now set to the window, the sheet opens in the expanded state.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Each function forwards to a private member of the given fragment, so code outside the
     * instance can run those steps.
     */
    companion object {
        /** The OTP request step, in the static form CredentialsCallback calls. */
        @JvmStatic fun requestOtp(fragment: ChangeCredentialsBottomSheetDialogFragment, guid: String?) = fragment.requestOtp(guid)
        /** The confirm button's step, in the static form the shared click handler calls. */
        @JvmStatic fun onConfirmClick(fragment: ChangeCredentialsBottomSheetDialogFragment, binding: ChangeCredentialsBinding) = fragment.onSubmit(binding)
        /** The show step DialogShowListener routes here: the sheet takes its full height. */
        @JvmStatic
        fun onDialogShow(fragment: ChangeCredentialsBottomSheetDialogFragment, dialogInterface: android.content.DialogInterface) {
            // The DialogInterface must be a BottomSheetDialog, or the cast throws a
            // ClassCastException.
            fragment.setupFullHeight(dialogInterface as BottomSheetDialog)
        }
    }
}
