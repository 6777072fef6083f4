/*
 * Checks the change-password sheet's fields as the user types, with one watcher per field and kind
 * choosing which field it serves. After each edit, kind 0 runs AppUtils.isValidPassword on the new
 * password and sets or clears the error on newPasswordLayout. Any other kind compares the typed
 * confirmation with the current text of newPasswordLayout's EditText and sets or clears the error
 * on repeatPasswordLayout. Error texts come from the fragment's string resources, and nothing
 * happens before or during a change.
 */
package app.changepassword.callbacks;

import app.util.AppUtils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zensazo.smartcustoms.R;
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_password.ChangePasswordBottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.ChangePasswordBinding;

public final class PasswordTextWatcher implements TextWatcher {

    // 0 validates the new password, any other value checks the confirmation against it
    public final int kind;
    /**
     * Source of both error messages through getString.
     */
    public final ChangePasswordBottomSheetDialogFragment fragment;
    /**
     * Holds both layouts; the confirmation branch also reads the new password through it.
     */
    public final ChangePasswordBinding binding;

    public PasswordTextWatcher(
            ChangePasswordBinding changePasswordBinding,
            ChangePasswordBottomSheetDialogFragment changePasswordBottomSheetDialogFragment,
            int kind) {
        this.kind = kind;
        this.binding = changePasswordBinding;
        this.fragment = changePasswordBottomSheetDialogFragment;
    }

    private final void beforePasswordChanged(int start, int count, int after, CharSequence charSequence) {}

    private final void beforeConfirmationChanged(int start, int count, int after, CharSequence charSequence) {}

    private final void onPasswordChanged(int start, int before, int count, CharSequence charSequence) {}

    private final void onConfirmationChanged(int start, int before, int count, CharSequence charSequence) {}

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                boolean valid = AppUtils.isValidPassword(String.valueOf(editable));
                ChangePasswordBottomSheetDialogFragment fragment = this.fragment;
                // A null error clears any message, so it disappears on the first accepted edit.
                this.binding.newPasswordLayout.setError(valid ? null : fragment.getString(R.string.password_invalid));
                return;
            default:
                ChangePasswordBinding binding = this.binding;
                TextInputLayout layout = binding.repeatPasswordLayout;
                String confirmPassword = String.valueOf(editable);
                // Only edits to the confirmation run this match check, so changing the new
                // password afterwards leaves repeatPasswordLayout's error as it was until the
                // confirmation is edited again.
                EditText passwordEditText = binding.newPasswordLayout.getEditText();
                // With no EditText, String.valueOf(null) gives the text "null", and the
                // confirmation is compared with that.
                Editable passwordText = passwordEditText != null ? passwordEditText.getText() : null;
                // Example: new password "abc1" and confirmation "abc" do not match, so the error
                // shows; typing "1" makes them equal and the error is cleared.
                boolean passwordsMatch = confirmPassword.equals(String.valueOf(passwordText));
                ChangePasswordBottomSheetDialogFragment fragment1 = this.fragment;
                layout.setError(passwordsMatch ? null : fragment1.getString(R.string.change_password_password_error));
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {}
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {}
    }
}
