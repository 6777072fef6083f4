package textfield

import android.widget.EditText

/** A password field whose toggle icon masks or shows [input]; [onToggled] follows each switch. */
interface PasswordField {
    val input: EditText?

    fun onToggled()
}
