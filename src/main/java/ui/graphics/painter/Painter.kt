/*
 * Base class for drawable content. draw passes alpha, color filter and layout direction to the
 * subclass hooks only when one changes. It then limits the canvas to the requested size and calls
 * onDraw.
 */
package ui.graphics.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * A [Painter] used to draw content into a bounded space.
 */
abstract class Painter() {
    private var transform: Paint? = null

    /**
     * These three start at no filter, 1f and Ltr, so a first draw with exactly those values calls
     * no hook.
     */
    private var colorFilterState: ColorFilter? = null

    private var alphaState: Float = 1f

    private var layoutDirectionState: LayoutDirection = LayoutDirection.Ltr

    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {
        //NOOP
    }

    abstract fun DrawScope.onDraw()

    abstract fun applyAlpha(alpha: Float)

    abstract fun applyColorFilter(colorFilter: ColorFilter?)

    abstract val intrinsicSize: Size

    fun draw(drawScope: DrawScope, size: Size, alpha: Float, colorFilter: ColorFilter?) {
        if (alphaState != alpha) {
            applyAlpha(alpha)
            alphaState = alpha
        }

        if (colorFilterState != colorFilter) {
            applyColorFilter(colorFilter)
            colorFilterState = colorFilter
        }

        val layoutDirection = drawScope.layoutDirection
        if (layoutDirectionState != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            layoutDirectionState = layoutDirection
        }

        // Only the right and bottom edges are inset, by the spare space. For example, a 100x80
        // scope with size 60x50 gives 40 and 30, so the content stays at the top-left.
        val translateX = drawScope.size.width - size.width
        val translateY = drawScope.size.height - size.height
        drawScope.drawContext.transform.inset(
            0f,
            0f,
            translateX,
            translateY
        )
        try {
            // With zero alpha or an empty size, onDraw is skipped, but the hooks above have still
            // run.
            if (alpha > 0.0f && size.width > 0.0f && size.height > 0.0f) {
                with(drawScope) { onDraw() }
            }
        } finally {
            // The finally block undoes the inset even if onDraw throws, so the scope's transform
            // is restored.
            drawScope.drawContext.transform.inset(
                -0f,
                -0f,
                -translateX,
                -translateY
            )
        }
    }
}
