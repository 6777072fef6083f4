package app.ui.common2;

import app.validation.PhoneValidator;

import android.text.InputFilter;
import android.text.Spanned;

public final class InputValidationFilter implements InputFilter {
    public final PhoneValidator validator;

    public InputValidationFilter(PhoneValidator phoneValidator) {
        this.validator = phoneValidator;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the inserted chunk is tested, not the text it would produce. A match keeps the
        // edit, and the empty string drops it.
        if (this.validator.matches(source.toString())) {
            return source;
        }
        return "";
    }
}
