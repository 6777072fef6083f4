package widget

import com.google.android.material.textfield.TextInputLayout

/** Sets the text of the layout's edit field. */
fun TextInputLayout.setText(text: String?) {
    editText?.setText(text)
}
