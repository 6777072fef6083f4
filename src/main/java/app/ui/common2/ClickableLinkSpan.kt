/*
 * A ClickableSpan that works in one of two modes, picked by the constructor. In mode 0 it takes a
 * (text, action) pair, draws in the paint's link color with an underline and runs the action on
 * click. In mode 1 it keeps the default span styling and forwards the click to a Compose
 * LinkAnnotation's listener.
 */
package app.ui.common2

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.compose.ui.text.LinkAnnotation

// mode 0: target is a (link text, click action) pair; mode 1: target is a LinkAnnotation
class ClickableLinkSpan private constructor(
    private val mode: Int,
    private val target: Any
): ClickableSpan() {

    constructor(target: Pair<String, () -> Unit>): this(0, target)
    constructor(target: LinkAnnotation): this(1, target)

    override fun updateDrawState(textPaint: TextPaint) {
        when (mode) {
            0 -> {
                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = true
            }
            else -> super.updateDrawState(textPaint)
        }
    }

    override fun onClick(view: View) {
        // In mode 1, an annotation with no listener makes the click do nothing.
        when (mode) {
            0 -> {
                val spannable = (view as TextView).text
                // This collapses the selection to the start of the text so the tapped span isn't
                // left highlighted. The view's text must be Spannable, or the cast throws.
                Selection.setSelection(spannable as Spannable, 0)
                view.invalidate()
                @Suppress("UNCHECKED_CAST")
                ((target as Pair<*, *>).second as () -> Unit).invoke()
            }
            else -> {
                (target as LinkAnnotation).linkInteractionListener?.onClick(target)
            }
        }
    }

}
