/*
 * Draws a circular progress ring: a thick arc starting at twelve o'clock covers the progress share
 * of the circle, and a thinner, faint arc of the same colour covers the rest, with a gap between
 * them. Setting progressPercentage clamps the value and redraws. onDraw picks the gap and colour
 * from that value, switching to the complete colour with no gap at exactly 100.
 */
package com.zensazo.smartcustoms.ui.custom_views.segmented_progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.zensazo.smartcustoms.R

class SegmentedProgressBar : View {

    private val progressPaint: Paint
    private val trackPaint: Paint
    private val progressColor: Int
    private val completeColor: Int

    /**
     * Values from 0 to 7 are raised to 7, and values from 95 up to but not including 100 are
     * lowered to 94, so only exactly 100 reaches the finished look. Anything else is clamped to
     * 0..100, so 120 becomes 100.
     */
    var progressPercentage: Float = 7f
        set(value) {
            field = when {
                (value in 0f..7.0f) -> 7f
                (value >= 95.0f && value < 100.0f) -> 94f
                else -> value.coerceIn(0f, 100f)
            }
            invalidate()
        }

    /**
     * Overwritten in every onDraw (26 degrees while unfinished, 0 at 100), so a value set from
     * outside does not survive to the next draw.
     */
    var gapAngle: Float = 26f

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        progressColor = ContextCompat.getColor(context, R.color.orange)
        completeColor = ContextCompat.getColor(context, R.color.green_15b759)

        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = progressColor
            // 3 dp doubled to 6 dp and converted to pixels by the screen density. The track is 4.9
            // dp, so the progress arc is the thicker one.
            strokeWidth = 3f * 2 * context.resources.displayMetrics.density
            strokeCap = Paint.Cap.ROUND
        }

        trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            val red = Color.red(progressColor)
            val green = Color.green(progressColor)
            val blue = Color.blue(progressColor)
            // Same colour as the progress arc at alpha 76 of 255, about 30% opacity.
            color =   Color.argb(76, red, green, blue)
            strokeWidth = 2.45f * 2 * context.resources.displayMetrics.density
            strokeCap = Paint.Cap.ROUND
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val percentage = progressPercentage
        progressPaint.apply {
            if (percentage == 100f) {
                gapAngle = 0f
                color = completeColor
            } else {
                gapAngle = 26f
                color = progressColor
            }
        }

        val cx = width / 2f
        val cy = height / 2f
        // The radius comes from the width only, and half the thicker stroke is subtracted so the
        // progress stroke stays inside the view's edge.
        val radius = width / 2f - progressPaint.strokeWidth / 2f

        val oval = RectF(
            cx - radius,
            cy - radius,
            cx + radius,
            cy + radius
        )

        // Example at 50: the sweep is 180. The progress arc runs from -90 for 154 degrees to 64,
        // and the track starts at 90 and runs 154 degrees to 244, leaving a 26 degree gap at each
        // end of the progress arc.
        val sweepAngle = progressPercentage / 100f * 360f

        // Draw progress
        canvas.drawArc(
            oval,
            -90f,
            sweepAngle - gapAngle,
            false,
            progressPaint
        )

        // Draw track
        canvas.drawArc(
            oval,
            -90f + (sweepAngle - gapAngle) + gapAngle,
            360f - (sweepAngle + gapAngle),
            false,
            trackPaint
        )
    }
}
