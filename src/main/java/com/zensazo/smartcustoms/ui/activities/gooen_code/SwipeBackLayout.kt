package com.zensazo.smartcustoms.ui.activities.gooen_code

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import app.swipeback.EdgeSide
import app.swipeback.SwipeDragCallback
import app.swipeback.SwipeTrackMode

/**
 * Root of the swipe-back screens (SwipeBackBinding): its one child ([target]) is dragged away from
 * [dragEdge] by a ViewDragHelper that SwipeDragCallback drives; dragged the whole way, the screen
 * closes. Holds the fields the callback reads.
 */
class SwipeBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    var dragEdge: EdgeSide = EdgeSide.TOP

    @JvmField
    var dragMode: SwipeTrackMode = SwipeTrackMode.EDGE

    /** The dragged child and the view whose scrolling holds the drag back (the same child here). */
    @JvmField
    var target: View? = null

    @JvmField
    var scrollChild: View? = null

    @JvmField
    var horizontalDragRange = 0

    @JvmField
    var verticalDragRange = 0

    /** Half the drag range: a slower release beyond it closes the screen, before it springs back. */
    @JvmField
    var finishThreshold = 0f

    @JvmField
    var dragState = ViewDragHelper.STATE_IDLE

    @JvmField
    var dragOffset = 0

    @JvmField
    var pullEnabled = true

    @JvmField
    var flingEnabled = true

    /** A view behind the screen that fades as the child is dragged away (none is given on the Gooen code screen). */
    @JvmField
    var fadeView: View? = null

    @JvmField
    val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1.0f, SwipeDragCallback(this))

    override fun onFinishInflate() {
        super.onFinishInflate()
        target = getChildAt(0)
        scrollChild = target
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        verticalDragRange = h
        horizontalDragRange = w
        finishThreshold = getDragRange(this) * 0.5f
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }

    companion object {
        /** The drag range along the axis of [SwipeBackLayout.dragEdge]. */
        @JvmStatic
        fun getDragRange(layout: SwipeBackLayout): Int = when (layout.dragEdge) {
            EdgeSide.TOP, EdgeSide.BOTTOM -> layout.verticalDragRange
            else -> layout.horizontalDragRange
        }
    }
}
