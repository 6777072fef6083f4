package com.zensazo.smartcustoms.ui.activities.gooen_code

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.swipeback.EdgeSide
import app.swipeback.SwipeTrackMode

/**
 * Root of the swipe-back screens (SwipeBackBinding). Holds the edge the screen is dragged away from.
 */
class SwipeBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    var dragEdge: EdgeSide = EdgeSide.TOP

    @JvmField
    var dragMode: SwipeTrackMode = SwipeTrackMode.EDGE
}
