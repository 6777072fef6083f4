package extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Turns each given part of the text into a link running its action (the first occurrence; a part
 * not in the text is skipped).
 */
fun TextView.makeLinks(vararg links: Pair<String, () -> Unit>) {
    val spannable = SpannableString(text)
    for ((part, action) in links) {
        val start = spannable.indexOf(part)
        if (start < 0) continue
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()
        }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}

/**
 * Stores a value under key in the saved state of the fragment's current back stack entry (where
 * getSavedStateValue reads it).
 */
fun setSavedStateValue(fragment: Fragment, key: String, value: Any?) {
    fragment.findNavController().currentBackStackEntry?.savedStateHandle?.set(key, value)
}
