/*
 * A bottom sheet where the user enters the current password, a new one and a repeat of it, then
 * asks the view model to change the password. Submitting runs isFieldsValid first. Only when it
 * passes are the current and new passwords sent to profileViewModel.changePassword; otherwise the
 * hosting BaseActivity shows a warning. The view model's error, uiState and changePasswordData
 * values are observed for the view's lifetime. setupFullHeight stretches the sheet to the display
 * height and expands it.
 */
package com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_password

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.zensazo.smartcustoms.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.ChangePasswordBinding
import app.callbacks.DialogShowListener
import app.changepassword.callbacks.ChangePasswordResultHandler
import app.changepassword.callbacks.ChangePasswordBottomSheetDialogFragment2
import app.changepassword.callbacks.FunctionObserver
import app.changepassword.callbacks.PasswordTextWatcher
import app.customs.RegistrationViewModel
import app.ui.base.BaseActivity
import app.ui.callbacks2.CallbackDispatcher

class ChangePasswordBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; the ?.let blocks skip their work while it is
     * null.
     */
    private var binding: ChangePasswordBinding? = null

    /**
     * The viewModels() delegate scopes this view model to this fragment, so it outlives
     * configuration changes of the fragment's view.
     */
    private val profileViewModel by viewModels<RegistrationViewModel>()


    companion object {
        @JvmStatic
        fun onDialogShow(bottomSheetDialogFragment: ChangePasswordBottomSheetDialogFragment, dialogInterface: DialogInterface) {
            // The cast throws if the interface is not a BottomSheetDialog, which onCreateDialog
            // here always creates.
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetDialogFragment.setupFullHeight(bottomSheetDialog)
        }

        // The repeat field is never sent; it only counts through the error and blank checks in
        // isFieldsValid.
        fun submitPasswordChange(bottomSheetDialogFragment: ChangePasswordBottomSheetDialogFragment, binding: ChangePasswordBinding) {
            if (bottomSheetDialogFragment.isFieldsValid()) {
                with(bottomSheetDialogFragment) {
                    // A missing editText has already failed isFieldsValid, because a null text
                    // counts as blank, so these reads see the fields' real text.
                    val currentPassword = binding.currentPasswordLayout.editText?.text.toString()
                    val newPassword = binding.newPasswordLayout.editText?.text.toString()
                    profileViewModel.changePassword(currentPassword, newPassword)
                }
            } else {
                (bottomSheetDialogFragment.activity as? BaseActivity)?.showCustomDialog(Pair("DIALOG_WARNING", bottomSheetDialogFragment.context?.getString(R.string.WrongPasswordFieldsMessage).toString()))
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener is registered before the dialog is shown, so it runs on the first show.
        dialog.setOnShowListener(DialogShowListener(this, 1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = ChangePasswordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(profileViewModel) {
            // Observers bound to viewLifecycleOwner are removed with the view and registered again
            // each time onViewCreated runs.
            error.observe(viewLifecycleOwner, FunctionObserver(CallbackDispatcher(5, this@ChangePasswordBottomSheetDialogFragment, this)))

            uiState.observe(viewLifecycleOwner, FunctionObserver(ChangePasswordResultHandler(this@ChangePasswordBottomSheetDialogFragment)))

            changePasswordData.observe(viewLifecycleOwner, FunctionObserver(ChangePasswordBottomSheetDialogFragment2(this@ChangePasswordBottomSheetDialogFragment)))
        }

        binding?.let {
            // The clicked view is ignored; the binding captured here is what gets read on submit.
            it.submitButton.setOnClickListener { _ -> submitPasswordChange(this, it) }

            it.cancelButton.setOnClickListener {
                dismiss()
            }
        }

        binding?.let { binding ->
            binding.newPasswordLayout.editText?.addTextChangedListener(PasswordTextWatcher(binding, this, 0))
            binding.repeatPasswordLayout.editText?.addTextChangedListener(PasswordTextWatcher(binding, this, 1))

        }
    }

    /**
     * Returns false when the binding is null, when either new-password layout shows an error, or
     * when any field is blank. Example: no errors, current "abc", new "x", repeat " " gives false,
     * because the repeat is blank.
     */
    private fun isFieldsValid(): Boolean {
        binding?.let {
            with(it) {
                val isPasswordsEqualErrorNull = newPasswordLayout.error == null && repeatPasswordLayout.error == null
                if (isPasswordsEqualErrorNull) {
                    val isImportantPasswordFieldsNotBlank = !currentPasswordLayout.editText?.text?.toString().isNullOrBlank()
                            && ((!newPasswordLayout.editText?.text?.toString().isNullOrBlank()))
                            && ((!repeatPasswordLayout.editText?.text?.toString().isNullOrBlank()))
                    return isImportantPasswordFieldsNotBlank
                }
            }
        }


        return false
    }

    // Stretches the bottom sheet to the full screen height.
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // Looks up the Material library's own sheet container; if it is not found, nothing
        // changes.
        val bottomSheetDialogTag = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheetDialogTag?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            layoutParams?.height = getWindowHeight()
            // The params are assigned back so the new height takes effect in the next layout pass.
            bottomSheet.layoutParams = layoutParams
            // The state is set to expanded after resizing, so the sheet opens at its full
            // height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = resources.displayMetrics
        return displayMetrics.heightPixels
    }
}
