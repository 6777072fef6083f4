/*
 * Draws a ring chart: a full background circle plus colored segments sized in proportion to their
 * values, revealed by an animated sweep. setArcs stores the segments, lays out their angles and
 * starts the reveal. setPercentage animates the sweep only to a fraction of the circle, over the
 * segments already set. Each animation frame stores animatedSweep, maps it to highlightIndex
 * through indexForSweep and invalidates, and onDraw reads both to decide what to paint.
 */
package com.zensazo.smartcustoms.ui.custom_views.quota_indicator_view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import app.animation.ArcSegment
import com.zensazo.smartcustoms.R

class QuotaIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val fullSweep = 360f
    private val arcBounds = RectF()

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * setArcs writes the startAngle and sweepAngle of each segment, and both onDraw and
     * indexForSweep depend on those values.
     */
    val arcs = mutableListOf<ArcSegment>()
    /**
     * Lower indices are drawn whole and this one is drawn partially; a value equal to arcs.size
     * means every segment is drawn whole.
     */
    var highlightIndex = UNSET
    var animatedSweep = 0f
    private var sweepAnimator: ValueAnimator? = null

    companion object {
        const val UNSET = 0
    }

    init {
        backgroundPaint.style = Paint.Style.STROKE
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeJoin = Paint.Join.ROUND
        arcPaint.strokeCap = Paint.Cap.ROUND
        arcPaint.pathEffect = CornerPathEffect(50f)
        arcPaint.isAntiAlias = true

        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.first_attrs)

            // Dimensions fall back to 30 px when the attribute is missing; recycle then returns
            // the typed array to the system.
            arcPaint.strokeWidth = ta.getDimension(R.styleable.first_attrs_strokeWidth, 30f)
            arcPaint.color = ta.getColor(R.styleable.first_attrs_arcColor, ContextCompat.getColor(context, R.color.dark_blue))

            backgroundPaint.strokeWidth = ta.getDimension(R.styleable.first_attrs_backgroundStrokeWidth, 30f)
            backgroundPaint.color = ta.getColor(R.styleable.first_attrs_backgroundColor, ContextCompat.getColor(context, R.color.gray))

            val highlightColor = ta.getColor(R.styleable.first_attrs_highlightColor, Color.RED)

            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(arcBounds, -90f, fullSweep, false, backgroundPaint)
        // Arcs before the highlighted one are drawn whole, the highlighted one up to the animated sweep
        var angle = 0f
        // Example: values 1, 1 and 2 give sweeps of 90, 90 and 180. At animatedSweep 100,
        // highlightIndex is 1, so the first segment is drawn whole, the second for 10 degrees from
        // its start, and the third not at all.
        for ((index, arc) in arcs.withIndex()) {
            if (index < highlightIndex ||
                (index == highlightIndex && animatedSweep > angle)
            ) {
                arcPaint.color = arc.color

                val sweep = if (index == highlightIndex) {
                    animatedSweep - angle
                } else {
                    arc.sweepAngle
                }

                canvas.drawArc(
                    arcBounds,
                    arc.startAngle,
                    sweep,
                    false,
                    arcPaint
                )
            }
            // angle sums sweeps from 0 instead of using startAngle, so it is measured in the same
            // units as animatedSweep.
            angle += arc.sweepAngle
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val size = if (widthSize > heightSize) heightSize else widthSize
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val padding = arcPaint.strokeWidth / 2
        val size = minOf(w, h).toFloat()
        // The square is centered in the view and inset by half of arcPaint's stroke; at 400 by 300
        // with stroke 30 the bounds are 65, 15, 335, 285.
        val left = padding + (w - size) / 2f
        val top = padding + (h - size) / 2f
        val right = left + size - arcPaint.strokeWidth
        val bottom = top + size - arcPaint.strokeWidth
        arcBounds.set(left, top, right, bottom)
    }

    fun setArcs(arcs: List<ArcSegment>) {
        this.arcs.clear()
        this.arcs.addAll(arcs)
        // If every value is 0, sum is 0 and each sweep is 0.
        val sum = this.arcs.sumOf { it.value.toDouble() }.toFloat()
        // Each arc starts where the previous one ends, beginning at the top
        var start = -90f
        for (arc in this.arcs) {
            arc.startAngle = start
            arc.sweepAngle = if (sum > 0f) arc.value / sum * fullSweep else 0f
            start += arc.sweepAngle
        }

        // Reveals the full circle over 4 s, slowing toward the end. Every frame updates
        // highlightIndex.
        sweepAnimator?.cancel()
        // The earlier animator is cancelled first so that two update listeners never write
        // animatedSweep at the same time.
        val animator = ValueAnimator.ofFloat(0f, fullSweep)
        animator.duration = 4000
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { animation ->
            animatedSweep = animation.animatedValue as Float
            highlightIndex = indexForSweep(animatedSweep)
            invalidate()
        }
        animator.start()
        sweepAnimator = animator
    }

    fun setPercentage(percentage: Float) {

        // percentage is a fraction of the circle, so 0.5 targets 180 degrees; the overshoot
        // interpolator briefly passes the target before settling back.
        val targetSweep = fullSweep * percentage

        sweepAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(0f, targetSweep).apply {
            duration = 1500
            interpolator = OvershootInterpolator(1.2f)
            addUpdateListener { animation ->
                animatedSweep = animation.animatedValue as Float
                highlightIndex = indexForSweep(animatedSweep)
                invalidate()
            }
        }
        animator.start()
        sweepAnimator = animator
    }

    /**
     * Returns the first segment whose cumulative sweep exceeds the given sweep. Once the sweep
     * reaches the total it returns arcs.size, which is 0 when there are no segments.
     */
    private fun indexForSweep(sweep: Float): Int {
        var angle = 0f
        for ((index, arc) in arcs.withIndex()) {
            angle += arc.sweepAngle
            if (sweep < angle) return index
        }
        return arcs.size
    }
}
