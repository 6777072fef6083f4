package app.outline

import android.content.res.Resources
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Outline with rounded corners (12dp) over the whole view, so clipping rounds the row. */
class RoundedOutlineProvider(private val target: View) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val radius = 12 * Resources.getSystem().displayMetrics.density
        outline.setRoundRect(0, 0, target.width, target.height, radius)
    }
}
