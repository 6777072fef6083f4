package textfield

import android.widget.EditText

/** A text field with a clear icon: the clear click empties [editText] and then calls [afterClear]. */
interface TextFieldHolder {
    val editText: EditText?

    fun afterClear()
}
