/*
 * Runs end and cancel work for two animations chosen by constructor: a segmented control's
 * selection move and a swipe-dismiss row. Both reuse the same fields. height holds the target
 * index for the control and the height to restore for the swipe. callback holds either an optional
 * lambda or the swipe handler.
 */
package app.ui.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import banners.DismissibleView
import com.zensazo.smartcustoms.ui.custom_views.segmented_view.SegmentedControlGroup
import swipe.SwipeDismissHandler

class AnimatorEndListener : AnimatorListenerAdapter {
    private val kind: Int
    private val target: Any
    private val height: Int
    private val callback: Any?

    constructor(group: SegmentedControlGroup, i: Int, callback: (() -> Unit)?) {
        kind = 0
        target = group
        height = i
        this.callback = callback
    }
    constructor(handler: SwipeDismissHandler, params: ViewGroup.LayoutParams, i: Int) {
        kind = 1
        callback = handler
        target = params
        height = i
    }

    override fun onAnimationEnd(animator: Animator) {
        when (kind) {
            0 -> {
                val group = target as SegmentedControlGroup
                // On end, the selection is set to the stored index and the start offset is cleared
                // before the optional callback runs.
                group.selectedIndex = height
                group.animationStartOffset = null
                @Suppress("UNCHECKED_CAST")
                val onEnd = callback as (() -> Unit)?
                if (onEnd !== null)
                    onEnd.invoke()
        }
            else -> {
                val handler = (callback as SwipeDismissHandler)
                val holder = handler.owner
                val view: View =
                    handler.view
                val dismissible = holder.item as DismissibleView
                if (dismissible.dismissListener !== null) {
                    dismissible.dismissListener.onClick(view)
                }
                // After the dismiss listener fires, the view is made opaque again, unshifted and
                // given the saved height.
                view.alpha = 1.0f
                view.translationX = 0.0f
                val params = target as ViewGroup.LayoutParams
                params.height = height
                view.layoutParams = params
            }
        }
    }
    override fun onAnimationCancel(animator: Animator) {
        when (kind) {
            0 -> {
                super.onAnimationCancel(animator)
                val group = target as SegmentedControlGroup
                // On cancel, the current offset is kept as animationStartOffset, whereas a normal
                // end clears it.
                group.animationStartOffset = group.selectionOffset
            }


        else -> super.onAnimationCancel(animator)
        }
    }
}
