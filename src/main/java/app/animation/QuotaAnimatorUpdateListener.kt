/*
 * Feeds each ValueAnimator frame into a QuotaIndicatorView: the animated Float becomes
 * animatedSweep and a redraw is requested, and mode 0 also marks the arc the sweep has reached.
 */
package app.animation

import android.animation.ValueAnimator
import com.zensazo.smartcustoms.ui.custom_views.quota_indicator_view.QuotaIndicatorView

class QuotaAnimatorUpdateListener(
    val view: QuotaIndicatorView,
    val mode: Int // 0 also updates the highlighted arc
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val v = view
        when (mode) {
            0 -> {
                val value = animator.animatedValue as Float
                v.animatedSweep = value
                // Running sum of arc sweeps: with arcs of 90, 120 and 150 and a value of 200, the
                // sum first reaches 200 at 210, index 1; past the total, highlightIndex keeps its
                // old value.
                var currentAngle = 0f
                for ((i, arc) in v.arcs.withIndex()) {
                    currentAngle += arc.sweepAngle
                    if (value <= currentAngle) {
                        v.highlightIndex = i
                        break
                    }
                }
                v.invalidate()
            }
            else -> {
                v.animatedSweep = animator.animatedValue as Float
                v.invalidate()
            }
        }
    }
}
