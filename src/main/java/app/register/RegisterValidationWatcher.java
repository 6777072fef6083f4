/*
 * Validates registration fields as they are typed and shows or clears error text on the matching
 * TextInputLayout of the fragment's binding. The selector fixed at construction picks the check: 0
 * tests password strength, 1 compares the confirmation with the password field, and any other
 * value checks the passport number. Error strings come from the fragment's resources, so the
 * fragment must be attached when the text changes.
 */
package app.register;

import app.util.AppUtils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zensazo.smartcustoms.R;
import com.zensazo.smartcustoms.ui.fragments.register.RegisterFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.CheckDetails2StepContinuation;

public final class RegisterValidationWatcher implements TextWatcher {
       public final CheckDetails2StepContinuation binding;
       public final RegisterFragment fragment;
      public final int selector;
    private void skipEventA(int start, int before, int count, CharSequence text) {
    }

    private void skipEventB(int start, int before, int count, CharSequence text) {
    }

    public RegisterValidationWatcher(CheckDetails2StepContinuation binding, RegisterFragment fragment, int selector) {
        this.selector = selector;
        this.binding = binding;
        this.fragment = fragment;
    }

    private void skipEventC(int start, int before, int count, CharSequence text) {
    }

    private void skipEventD(int start, int before, int count, CharSequence text) {
    }

    private void skipEventE(int start, int before, int count, CharSequence text) {
    }

    private void skipEventF(int start, int before, int count, CharSequence text) {
    }

      @Override
      public final void afterTextChanged(Editable editable) {
         int selector = this.selector;
         boolean isValid;
         CheckDetails2StepContinuation binding;
         RegisterFragment fragment;
         switch(selector) {
         case 0:
             binding = this.binding;
             fragment = this.fragment;
             TextInputLayout passwordLayout = binding.passwordLayout;
            isValid = AppUtils.isValidPassword(String.valueOf(editable));
             // Blank text and a passing password both set the error to null, so a field that is
             // empty or holds only spaces shows no message.
             passwordLayout.setError(kotlin.text.StringsKt.isBlank(String.valueOf(editable)) | isValid
                     ? null : fragment.getString(R.string.invalid_pass_text));
            break;
         case 1:
             binding = this.binding;
            fragment = this.fragment;
            TextInputLayout tvConfirm = binding.confirmPasswordLayout;
            String passwordWatcher = String.valueOf(editable);
            EditText pass = binding.passwordLayout.getEditText();
             String pass1 = String.valueOf(pass != null ? pass.getText() : null);
            // This is an exact, case-sensitive match with no exemption for blank text, so an empty
            // confirmation against a non-empty password shows the equality error. If the password
            // layout has no EditText, the other side becomes the text null.
            if (!passwordWatcher.equals(pass1)) {
                tvConfirm.setError(fragment.getString(R.string.pwd_equality_error_text));
            }
            else {
                tvConfirm.setError(null);
            }
            break;
         default:
            binding = this.binding;
             fragment = this.fragment;
             TextInputLayout numberLayout = binding.passportLayout;
             // The range 8 to 15 includes both ends, as a Kotlin IntRange does.
             isValid = AppUtils.validateText(String.valueOf(editable), true, false, new kotlin.ranges.IntRange(8, 15));
            String error;
            if (kotlin.text.StringsKt.isBlank(String.valueOf(editable)) | isValid) {
                // Error display is turned off only on this path; a non-null error set below turns
                // it back on, as TextInputLayout.setError does.
                binding.passportLayout.setErrorEnabled(false);
                error = null;
            }
            else {
                 error = fragment.getString(R.string.invalid_passport_error);
             }

             numberLayout.setError(error);
         }

      }

      @Override
      public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public final void onTextChanged(CharSequence s, int start, int before, int count) {
      }
   }
