package app.appeal.listeners

import android.text.InputFilter
import android.text.Spanned
import java.util.Locale

// Replaces the typed text with its lowercase form
class LowerCaseInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // A fixed Locale.ENGLISH avoids device-locale case rules, such as the Turkish dotted and
        // dotless i.
        return source.toString().lowercase(Locale.ENGLISH)
    }
}
