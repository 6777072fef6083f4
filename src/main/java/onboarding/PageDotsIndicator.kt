/*
 * Draws one round dot per pager page and redraws them whenever the attached pager selects a page.
 * setViewPager2 moves the page callback from any earlier pager to the new one and draws at once.
 * refresh rebuilds every dot from the adapter's item count and the current item.
 */
package onboarding

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

/** Row of dots under the onboarding pager: one dot a page, the current page's dot filled. */
class PageDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var pager: ViewPager2? = null

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = refresh()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setViewPager2(viewPager: ViewPager2) {
        // Unregistering first stops a pager attached earlier from still redrawing this row.
        pager?.unregisterOnPageChangeCallback(callback)
        pager = viewPager
        viewPager.registerOnPageChangeCallback(callback)
        refresh()
    }

    private fun refresh() {
        // With no pager or no adapter the count is zero and the row is left empty.
        val count = pager?.adapter?.itemCount ?: 0
        val current = pager?.currentItem ?: 0
        // Converts 8 dp to pixels: at density 2.0 a dot is 16 px wide, with 8 px margins on each
        // side.
        val size = (8 * resources.displayMetrics.density).toInt()
        removeAllViews()
        for (page in 0 until count) {
            addView(View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(if (page == current) 0xFF1E4E9C.toInt() else 0xFFB0BEC5.toInt())
                }
                layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
            })
        }
    }
}
