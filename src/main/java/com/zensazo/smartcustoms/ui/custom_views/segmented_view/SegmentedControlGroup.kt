/*
 * Turns its children into equal-weight options of a horizontal segmented control and paints a
 * sliding rounded thumb, with offset shadows and dividers, under the selected option. All drawing
 * follows selectionOffset, the thumb's left edge in pixels, which a ValueAnimator started in
 * animateToOption moves to index × optionWidth. Taps go through each child's click listener and
 * report once the animation ends. onInterceptTouchEvent only watches touches: a finger that lands
 * on the thumb drags it across the child left edges cached by onDraw, and the target is reported
 * on release.
 */
package com.zensazo.smartcustoms.ui.custom_views.segmented_view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable

import com.zensazo.smartcustoms.R

import java.util.HashMap

class SegmentedControlGroup(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    companion object {
        private const val INITIAL_VALUE = 0
    }

    private var animator: ValueAnimator? = null
    /**
     * Left edge of the thumb's slot in pixels. The animator writes it on each frame, and onDraw
     * and the touch-down hit test read it.
     */
    private var selectionOffset = 0f
    /**
     * When non-null, this takes over as the start point of the next animation; it is cleared after
     * a finished animation's callback runs.
     */
    private var animationStartOffset: Float? = null
    private var selectedOptionChangeCallback: ((option: Int) -> Unit)? = null
    /**
     * The committed option, set only in onAnimationEnd of an animation that was not cancelled.
     */
    private var selectedIndex = INITIAL_VALUE
    /**
     * The option the latest animation heads for, set at once in animateToOption; it is reported on
     * release of a drag.
     */
    private var targetIndex = INITIAL_VALUE
    /**
     * Width of the first child, taken on every layout. All offsets are index × optionWidth, so
     * each option is treated as this wide.
     */
    private var optionWidth = 0
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    private var isDragging = false
    /**
     * Maps child index to left edge. It is refilled on every onDraw and read while dragging, and
     * stays empty until the first draw.
     */
    private val childLefts: MutableMap<Int, Float> = HashMap()
    private var thumbRect: RectF
    private val thumbPaint: Paint
    private var thumbColor = getColor(context, R.color.colorPrimary)
    private val indicatorRect = RectF()
    private val selectedShadowPaint: Paint
    private val unselectedShadowPaint: Paint
    private val dividerPaint: Paint
    private var dividerColor = getColor(context, R.color.colorBorder)
    private val dividerWeight = 1 * Resources.getSystem().displayMetrics.density
    private var inset: Float
    private var cornerRadius = 0f
    private var shadowColor = getColor(context, R.color.colorBorder)
    private var touchX = 0f
    private var dividerMargin = 0

    init {
        if (attrs != null) {
            thumbColor = getColor(context, R.color.colorPrimary)
            dividerColor = getColor(context, R.color.colorBorder)
            shadowColor = getColor(context, R.color.colorBorder)
        }
        inset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics
        )
        val indicatorPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics
        ).toInt()
        dividerMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics
        ).toInt()
        orientation = HORIZONTAL
        background = getDrawable(context, R.drawable.bg_segmented_contol_group)
        setPadding(0, indicatorPadding, 0, indicatorPadding)
        // Corner radius of 5dp
        cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics
        )

        // Setup paint objects
        thumbPaint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = thumbColor
            style = Paint.Style.FILL
        }
        val shadowSpread = 1.5f * inset
        // These paints keep Paint's default colour, but the rects they fill lie wholly inside the
        // thumb drawn after them, so only the blurred, shifted shadows show: this one down and
        // right from the left half, the other down and left from the right half.
        selectedShadowPaint = Paint().apply {
            setShadowLayer(
                cornerRadius, shadowSpread, // dx - positive for shadow to the right
                shadowSpread, // dy - positive for shadow to the bottom
                shadowColor
            )
        }
        // Shadow layers on shapes are only drawn in software on hardware-accelerated canvases
        // before API 28, so the view uses a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        unselectedShadowPaint = Paint().apply {
            setShadowLayer(
                cornerRadius,
                -1.5f * inset, // negative for shadow to the left
                shadowSpread,  // keep vertical shadow positive
                shadowColor
            )
        }
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Setup divider paint
        dividerPaint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = dividerColor
            style = Paint.Style.STROKE
            strokeWidth = dividerWeight
        }
        // Create thumb rect with initial values
        thumbRect = RectF()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        var i = 0
        val l = childCount
        while (i < l) {
            val option = getChildAt(i)
            (option.layoutParams as LayoutParams).weight = 1f
            option.isClickable = true
            // Copied to a val so each listener keeps its own index instead of the loop counter's
            // final value.
            val index = i
            // Taps pass selectedOptionChangeCallback, which fires once the animation ends.
            option.setOnClickListener {
                if (index == selectedIndex) {
                    return@setOnClickListener
                }
                // Cancels any running animation first, so the thumb restarts from the committed
                // option's resting position.
                animateToOption(index, selectedOptionChangeCallback, true)
            }
            i++
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        optionWidth = getChildAt(0).width
    }

    /** Draws a shadow for either the selected or unselected segment  */
    private fun drawSegmentShadow(canvas: Canvas, selected: Boolean, width: Int) {
        // Example with optionWidth 100, inset 3 and selectionOffset 0: the selected rect spans x 6
        // to 50 and the unselected one 50 to 94, both inside the thumb's 3 to 97. width / 2 is
        // integer division.
        val startX = if (selected) {
            2 * inset + selectionOffset
        } else {
            selectionOffset + width / 2
        }
        indicatorRect.apply {
            left = startX
            top = 2 * inset
            right = if (selected) selectionOffset + width / 2 else selectionOffset + width - 2 * inset
            bottom = this@SegmentedControlGroup.height - 2 * inset
        }
        val paint = if (selected) selectedShadowPaint else unselectedShadowPaint
        canvas.drawRoundRect(indicatorRect, cornerRadius, cornerRadius, paint)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            childLefts[i] = child.left.toFloat()
        }
        // Draw dividers
        var i = 1
        val count = childCount
        while (i < count) {
            val x = i * optionWidth.toFloat()
            // Boundaries touching the thumb's slot are skipped. With optionWidth 100 and the thumb
            // on option 1 (offset 100), the lines at 100 and 200 are hidden and 300 is drawn.
            if (x in selectionOffset..selectionOffset + optionWidth) {
                i++
                continue
            }
            canvas.drawLine(
                x, dividerMargin.toFloat(), x, height - dividerMargin.toFloat(), dividerPaint
            )
            i++
        }
        // Draw shadows
        drawSegmentShadow(canvas, true, optionWidth)
        drawSegmentShadow(canvas, false, optionWidth)
        // Update thumb rect for selected state
        val left = selectionOffset + inset
        // The thumb is drawn last so it covers the shadow source rects; children are drawn after
        // onDraw, so their text sits on top of it.
        thumbRect.left = left
        thumbRect.top = inset
        thumbRect.right = selectionOffset + optionWidth - inset
        thumbRect.bottom = height - inset
        // Draw selected thumb
        canvas.drawRoundRect(thumbRect, cornerRadius, cornerRadius, thumbPaint)
    }

    /**
     * Always returns false, so children keep receiving every event and their click listeners still
     * fire; the group only tracks the gesture here.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        val pointerIndex = motionEvent.actionIndex
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchX = motionEvent.getX(pointerIndex)
                activePointerId = motionEvent.getPointerId(0)
                // A drag starts only if the first finger lands on the thumb itself, between its
                // inset edges.
                if (touchX >= selectionOffset + inset && touchX <= selectionOffset + optionWidth - inset) {
                    // If actual touch is within thumb, start dragging thumb
                    isDragging = true
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                val pointerId = motionEvent.getPointerId(motionEvent.actionIndex)
                var newPointerIndex = 0
                if (pointerId == activePointerId) {
                    newPointerIndex = if (pointerIndex == 0) 1 else 0
                    touchX = motionEvent.getX(newPointerIndex)
                    activePointerId = motionEvent.getPointerId(newPointerIndex)
                }
            }

            MotionEvent.ACTION_MOVE -> if (isDragging) {
                // Stops ancestors such as scrolling parents from taking the gesture while the
                // thumb is dragged.
                parent.requestDisallowInterceptTouchEvent(true)
                touchX = motionEvent.getX(motionEvent.findPointerIndex(activePointerId))
                var newSelectedOptionIndex = 0
                if (childCount >= 1) {
                    if (childLefts[1] != null) {
                        childLefts[1]!!.compareTo(touchX)
                    }
                    // The index defaults to 0. It becomes the last option past the last child's
                    // left edge, or a middle option when x lies between its left and the next
                    // one's. With lefts 0, 100, 200, x 150 gives 1 and x 250 gives 2.
                    if (childCount - 1 > 0 && childLefts[childCount - 1] != null && touchX > childLefts[childCount - 1]!!) newSelectedOptionIndex =
                        childCount - 1
                    for (optionIndex in 1 until childCount - 1) {
                        if (touchX <= childLefts[optionIndex + 1]!! && childLefts[optionIndex]!! <= touchX) newSelectedOptionIndex =
                            optionIndex
                    }
                    // No cancel happens before the start is read, so a running animation is
                    // redirected from where the thumb is now.
                    animateToOption(newSelectedOptionIndex, cancelAnimOnStart = false)
                }
            }

            MotionEvent.ACTION_UP -> {
                // Drag animations carry no callback, so this is the only report for a drag.
                if (isDragging) {
                    // Reports the index the drag's animation is heading to, even if it has not
                    // ended yet.
                    selectedOptionChangeCallback?.invoke(targetIndex)
                }
                activePointerId = MotionEvent.INVALID_POINTER_ID
                isDragging = false
            }

            MotionEvent.ACTION_CANCEL -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
                isDragging = false
            }
        }
        return false
    }

    private fun animateToOption(
        optionIndex: Int, callback: ((index: Int) -> Unit)? = null, cancelAnimOnStart: Boolean = true
    ) {
        if (optionIndex == selectedIndex) return
        if (cancelAnimOnStart) {
            animator?.cancel()
        }
        // With no start offset set, the animation starts from the current offset while one is
        // running, else from selectedIndex's resting position.
        targetIndex = optionIndex
        val dest = optionWidth * optionIndex.toFloat()
        val start = animationStartOffset
            ?: if (animator?.isRunning == true) selectionOffset else (optionWidth.toFloat() * selectedIndex)
        // For drags, the old animator is cancelled only after start was read, while isRunning was
        // still true.
        if (!cancelAnimOnStart) animator?.cancel()
        animator = ValueAnimator.ofFloat(
            start, dest
        ).also { anim ->
            anim.interpolator = DecelerateInterpolator(1f)
            // Runs over ValueAnimator's default duration, easing out; each frame stores the offset
            // and redraws.
            anim.addUpdateListener {
                this.selectionOffset = it.animatedValue as Float
                invalidate()
            }
        }
        animator?.addListener(object : AnimatorListenerAdapter() {
            // Animator calls onAnimationEnd after onAnimationCancel too, so this flag keeps a
            // cancelled target from being committed.
            private var isCancelled = false
            override fun onAnimationCancel(animation: Animator) {
                isCancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (isCancelled) {
                    isCancelled = false
                } else {
                    selectedIndex = optionIndex
                    // The callback and the reset are posted to the main looper, so they run after
                    // this end listener returns.
                    Handler(Looper.getMainLooper()).post {
                        if (callback != null) {
                            callback(selectedIndex)
                        }
                        animationStartOffset = null
                    }
                }
            }
        })
        animator?.start()
    }

    /* Convenience method */
    fun setOnSelectedOptionChangeCallback(callback: (option: Int) -> Unit) {
        selectedOptionChangeCallback = callback
    }
}
