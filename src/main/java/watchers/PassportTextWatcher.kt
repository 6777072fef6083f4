package watchers

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import binding.GooenStep1Binding

/**
 * Watches the PIN / passport number field of Gooen step 1 ([kind] 1): PINs and passport numbers
 * are upper-case letters and digits, so typed lower-case letters are raised, and the field's
 * error is cleared on every edit.
 */
class PassportTextWatcher(val kind: Int, val fragment: Fragment, val binding: GooenStep1Binding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.documentNumberLayout.error = null
        val text = s?.toString() ?: return
        val upper = text.uppercase()
        // Replacing only when something changed keeps the watcher from looping.
        if (upper != text) {
            s.replace(0, s.length, upper)
        }
    }
}
