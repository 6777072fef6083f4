/*
 * Draws a circular progress ring made of three parts: a faint full-circle track, a round-capped
 * arc growing clockwise from the top, and an indicator drawable at the arc's tip. The view is
 * forced square, and onSizeChanged sizes arcBounds from that square. onDraw derives both the arc
 * and the indicator position from the same progress value. Each setter clamps its value to 0..100,
 * picks colors and the indicator for the empty, partial or full state, and calls invalidate to
 * redraw.
 */
package com.zensazo.smartcustoms.ui.custom_views.custom_drawable_progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zensazo.smartcustoms.R
import kotlin.math.cos
import kotlin.math.sin

class CustomDrawableProgessbar (context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val progressColor = ContextCompat.getColor(context, R.color.office_blue)
    /**
     * Sizes are in dp scaled by display density; at density 2 the stroke is 16 px, the padding 20
     * px and the indicator 48 px.
     */
    private val ringStrokeWidth = 8f * resources.displayMetrics.density
    private val ringPadding = 10f * resources.displayMetrics.density
    private val indicatorSize = 24f * resources.displayMetrics.density

    private val trackPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        // Alpha 76 out of 255 draws the track at about 30 percent opacity.
        color = Color.argb(
            76,
            Color.red(ContextCompat.getColor(context, R.color.light_gray)),
            Color.green(ContextCompat.getColor(context, R.color.light_gray)),
            Color.blue(ContextCompat.getColor(context, R.color.light_gray))
        )
        strokeWidth = ringStrokeWidth
    }

    private val progressPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        color = progressColor
        strokeWidth = ringStrokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val arcBounds = RectF()

    private var indicatorDrawable: Drawable? =
        ContextCompat.getDrawable(
            context,
            R.drawable.ic_fluorecent
        )

    private var progress = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawArc(arcBounds, 0f, 360f, false, trackPaint)
        // progress runs from 0 to 100 and a full turn is 360 degrees, so each percent is 3.6
        // degrees; 25 gives a 90 degree sweep starting at -90, the top.
        val sweep = progress * 3.6f
        canvas.drawArc(arcBounds, -90f, sweep, false, progressPaint)

        // The indicator sits on the ring at the end of the progress arc
        indicatorDrawable?.let { indicator ->
            if (progress != 0f) {
                val angle = Math.toRadians((progress * 3.6 - 90))
                val centerX = width / 2f
                val centerY = height / 2f
                // This equals the radius of arcBounds, which is inset by half the stroke plus
                // ringPadding, so the indicator centers on the stroke; width 300, stroke 16 and
                // padding 20 give 122. Using width alone relies on onMeasure making the view
                // square.
                val radius = (width - ringStrokeWidth) / 2f - ringPadding

                // At progress 25 the angle is 0 radians, so the indicator sits on the right side
                // of the ring, level with the center.
                val cx = centerX + radius * cos(angle)
                val cy = centerY + radius * sin(angle)

                val left = (cx - indicatorSize / 2).toFloat()
                val top = (cy - indicatorSize / 2).toFloat()
                val right = left + indicatorSize
                val bottom = top + indicatorSize

                indicator.setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                indicator.draw(canvas)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // The smaller requested side is used for both dimensions, so 400 by 300 measures to 300 by
        // 300.
        val size = if (widthSize > heightSize) heightSize else widthSize
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insetting by half the stroke keeps the stroke's outer edge inside the view.
        val padding = ringStrokeWidth / 2 + ringPadding
        val left = padding
        val top = padding
        val right = width - padding
        val bottom = height - padding
        arcBounds.set(left, top, right, bottom)
    }

    fun setProgressLimit800(value: Float) {
        // Out-of-range input is clamped. A value of 150 is treated as 100 and shown in red with
        // the red indicator, while a negative value shows the gray empty state.
        progress = value.coerceIn(0f, 100f)
        progressPaint.color = when {
            progress >= 100f -> Color.RED
            progress == 0f -> ContextCompat.getColor(
                context,
                R.color.light_gray
            )
            else -> ContextCompat.getColor(context, R.color.office_blue)
        }

        indicatorDrawable = if (progress >= 100f) {
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_fluorecent_red
            )
        } else {
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_fluorecent
            )
        }

        // Whenever any progress is shown, the track takes progressColor at 30 percent opacity,
        // even when the arc itself is red.
        trackPaint.color = if (progress == 0f) {
            Color.argb(
                76,
                Color.red(ContextCompat.getColor(context, R.color.light_gray)),
                Color.green(ContextCompat.getColor(context, R.color.light_gray)),
                Color.blue(ContextCompat.getColor(context, R.color.light_gray))
            )
        } else {
            Color.argb(76, Color.red(progressColor), Color.green(progressColor), Color.blue(progressColor))
        }

        invalidate()
    }

    fun setProgressLimit300(value: Float) {
        // Applies the same clamping, colors and indicator choice as setProgressLimit800.
        progress = value.coerceIn(0f, 100f)
        progressPaint.color = when {
            progress >= 100f -> Color.RED
            progress == 0f -> ContextCompat.getColor(
                context,
                R.color.light_gray
            )
            else -> ContextCompat.getColor(context, R.color.office_blue)
        }

        indicatorDrawable = if (progress >= 100f) {
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_fluorecent_red
            )
        } else {
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_fluorecent
            )
        }

        trackPaint.color = if (progress == 0f) {
            Color.argb(
                76,
                Color.red(ContextCompat.getColor(context, R.color.light_gray)),
                Color.green(ContextCompat.getColor(context, R.color.light_gray)),
                Color.blue(ContextCompat.getColor(context, R.color.light_gray))
            )
        } else {
            Color.argb(76, Color.red(progressColor), Color.green(progressColor), Color.blue(progressColor))
        }

        invalidate()
    }
}
