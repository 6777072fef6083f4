package textinput

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps a passport / document number field in capitals as it is typed (series letters are
 * upper case). kind, first and second tell which screen and binding attached it.
 */
class PassportTextWatcher(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        val upper = s.toString().uppercase()
        // Replacing the text calls this watcher again; the second call finds nothing to change.
        if (upper != s.toString()) s.replace(0, s.length, upper)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
