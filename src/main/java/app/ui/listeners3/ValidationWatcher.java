/*
 * Updates a TextInputLayout's error state after each edit, with kind choosing the rule. Most kinds
 * simply clear any error as soon as the text changes. Kinds 3 and 4 validate the new text and
 * either clear the error or set a message from a string resource. Any kind above 9 or below 0 only
 * re-applies the layout's current display settings. Only afterTextChanged does work, so the rules
 * always see the text after the edit.
 */
package app.ui.listeners3;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class ValidationWatcher implements TextWatcher {
    // Selects which field's validation this watcher applies.
    public final int kind;
    /**
     * The layout whose error or display state is updated. The text itself comes from the Editable
     * passed in, not from this layout.
     */
    public final TextInputLayout layout;

    public ValidationWatcher(TextInputLayout textInputLayout, int i) {
        this.kind = i;
        this.layout = textInputLayout;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            // Kinds 0, 1, 2 and 5 to 9 share this body: setError(null) removes the message and
            // setErrorEnabled(false) turns error display off.
            case 0:
                TextInputLayout etAppealCountry = this.layout;
                etAppealCountry.setError(null);
                etAppealCountry.setErrorEnabled(false);
                return;
            case 1:
                TextInputLayout etAppealDescription = this.layout;
                etAppealDescription.setError(null);
                etAppealDescription.setErrorEnabled(false);
                return;
            case 2:
                TextInputLayout textInputLayout = this.layout;
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
                return;
            case 3:
                TextInputLayout textInputLayout2 = this.layout;
                // The text is valid if either validateText with the range 10..50 or isBlank
                // passes. The message is set only when both fail.
                boolean validateText = app.util.AppUtilsKt.validateText(String.valueOf(editable), true, false, new kotlin.ranges.IntRange(10, 50));
                boolean valid = true;
                if (!validateText) {
                    if (!kotlin.text.StringsKt.isBlank(String.valueOf(editable))) {
                        valid = false;
                    }
                }
                // Example: text made only of spaces is blank, so valid stays true and the error is
                // turned off and cleared. Non-blank text that validateText rejects instead gets
                // the message below.
                if (valid) {
                    textInputLayout2.setErrorEnabled(false);
                }
                // With no Context the message is null, so an invalid value then shows no error
                // text.
                textInputLayout2.setError(valid ? null : textInputLayout2.getContext() == null ? null : textInputLayout2.getContext().getString(2132017721));
                return;
            case 4:
                TextInputLayout textInputLayout3 = this.layout;
                // Same rule as kind 3, with the second flag false, the range 1..5, and
                // a different message.
                boolean validateText2 = app.util.AppUtilsKt.validateText(String.valueOf(editable), false, false, new kotlin.ranges.IntRange(1, 5));
                boolean valid2 = true;
                if (!validateText2) {
                    if (!kotlin.text.StringsKt.isBlank(String.valueOf(editable))) {
                        valid2 = false;
                    }
                }
                if (valid2) {
                    textInputLayout3.setErrorEnabled(false);
                }
                // Uses the same null-Context fallback as kind 3, with its own string id.
                textInputLayout3.setError(valid2 ? null : textInputLayout3.getContext() == null ? null : textInputLayout3.getContext().getString(2132017823));
                return;
            case 5:
                TextInputLayout textInputLayout4 = this.layout;
                textInputLayout4.setError(null);
                textInputLayout4.setErrorEnabled(false);
                return;
            case 6:
                TextInputLayout textInputLayout5 = this.layout;
                textInputLayout5.setError(null);
                textInputLayout5.setErrorEnabled(false);
                return;
            case 7:
                TextInputLayout textInputLayout6 = this.layout;
                textInputLayout6.setError(null);
                textInputLayout6.setErrorEnabled(false);
                return;
            case 8:
                TextInputLayout textInputLayout7 = this.layout;
                textInputLayout7.setError(null);
                textInputLayout7.setErrorEnabled(false);
                return;
            case 9:
                TextInputLayout textInputLayout8 = this.layout;
                textInputLayout8.setError(null);
                textInputLayout8.setErrorEnabled(false);
                return;
            default:
                TextInputLayout textInputLayout9 = this.layout;
                // The label follows the text; the counter and the placeholder only when they are on.
                textInputLayout9.refreshDrawableState();
                if (textInputLayout9.isCounterEnabled()) {
                    textInputLayout9.setCounterMaxLength(textInputLayout9.getCounterMaxLength());
                }
                if (textInputLayout9.getPlaceholderText() != null) {
                    textInputLayout9.setPlaceholderText(textInputLayout9.getPlaceholderText());
                    return;
                }
                return;
        }
    }

    /**
     * Empty: nothing needs to happen before the edit.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
