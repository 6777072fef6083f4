/*
 * Applies each frame of a ValueAnimator to a target picked by kind, casting target to the matching
 * type on every update. Kind 0 moves a segmented control's selection offset, 1 invalidates the
 * parent of a host animation's container view, 2 passes the animator to a background utility, and
 * any other value sets a fade controller's view alpha.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import android.view.View
import animations.HostAnimation
import com.zensazo.smartcustoms.ui.custom_views.segmented_view.SegmentedControlGroup
import fades.FadeController
import fades.ViewController
import io.intercom.android.sdk.utilities.BackgroundUtils
import widgets.ViewContainer

class AnimationUpdateListener(private val kind: Int, private val target: Any) :
    ValueAnimator.AnimatorUpdateListener {
    constructor(host: HostAnimation, view: View) : this(1, host)

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val segmentedControlGroup = target as SegmentedControlGroup
                val animatedValue = animator.animatedValue
                // The animator must produce Float values, or this cast throws.
                segmentedControlGroup.selectionOffset = animatedValue as Float
                segmentedControlGroup.invalidate()
            }

            1 -> {
                val parent = (((target as HostAnimation).container as ViewContainer).view.parent as View)
                parent.invalidate()
            }

            2 -> {
                BackgroundUtils.updateBackground(target as View, animator)
            }

            else -> {
                val controller: ViewController = target as FadeController
                val floatValue = animator.animatedValue as Float
                controller.view.alpha = floatValue
            }
        }
    }
}
