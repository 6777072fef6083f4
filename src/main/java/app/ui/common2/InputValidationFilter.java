/*
 * Accepts inserted text only when the whole inserted chunk matches the regex; otherwise it returns
 * an empty string, which drops the insertion. A deletion still goes through, since its source is
 * already empty.
 */
package app.ui.common2;

import android.text.InputFilter;
import android.text.Spanned;

public final class InputValidationFilter implements InputFilter {
    public final kotlin.text.Regex validator;

    public InputValidationFilter(kotlin.text.Regex regex) {
        this.validator = regex;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (this.validator.matches(source.toString())) {
            return source;
        }
        return "";
    }
}
