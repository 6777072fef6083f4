package app.swipeback

import app.ui.base.BaseActivity
import com.zensazo.smartcustoms.ui.activities.gooen_code.SwipeBackLayout

/**
 * A screen whose content view is a [SwipeBackLayout]; [setDragEdge] picks the edge it is dragged away from.
 */
abstract class SwipeBackActivity : BaseActivity() {

    fun setDragEdge(edge: EdgeSide) {
        (findViewById<android.view.ViewGroup>(android.R.id.content)?.getChildAt(0) as? SwipeBackLayout)?.dragEdge = edge
    }
}
