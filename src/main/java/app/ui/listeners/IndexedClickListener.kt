/*
 * Handles a click that carries a fixed index and dispatches on kind to one of four targets. The
 * three-argument constructor takes index from its first argument and kind from its second. The
 * MainActivity constructor always uses kind 3, which reaches the else branch.
 */
package app.ui.listeners

import android.view.View
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.ui.custom_views.segmented_view.SegmentedControlGroup
import com.zensazo.smartcustoms.ui.custom_views.view_pager_indicator.ViewPagerIndicatorView
import indicator.IndicatorPager
import selection.SelectionHandler

class IndexedClickListener : View.OnClickListener {
    private val kind: Int

    private val target: Any
    private val index: Int

    constructor(w: Int, x: MainActivity) {
        this.kind = 3
        this.index = w
        this.target = x
    }

    constructor(i: Int, i1: Int, o: Any) {
        this.kind = i1
        this.target = o
        this.index = i
    }

    override fun onClick(view: View) {
        val w = index
        val x = target
        when (kind) {
            0 -> {
                val group = x as SegmentedControlGroup
                SegmentedControlGroup.select(group, w, IndexedCallback(w, 0, group), 4)
            }

            1 -> {
                val indicator: ViewPagerIndicatorView = x as ViewPagerIndicatorView
                // Dots react only when dotsClickable is set. An index at or beyond the pager's
                // count is ignored, and so is any index when there is no pager; with a count of 3,
                // index 3 does nothing.
                if (indicator.dotsClickable) {
                    val pager = indicator.pager
                    if (w < if (pager != null) (pager as IndicatorPager).count else 0) {
                        val pager1 = indicator.pager!! as IndicatorPager
                        pager1.viewPager.setCurrentItem(w)
                    }
                }
            }

            2 -> {
                SelectionHandler.onItemClicked(x as SelectionHandler, w)
            }

            else -> {
                MainActivity.onIndexClicked(w, x as MainActivity)
            }
        }
    }
}
