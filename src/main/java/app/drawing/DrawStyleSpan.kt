/*
 * Applies a Compose DrawStyle to the TextPaint of a text span, so the text is filled or outlined.
 * Android calls updateDrawState when it draws the span. Fill only switches the paint style. Stroke
 * copies width, miter, join, cap and path effect, and the two private mappers turn the Compose
 * join and cap values into their Paint equivalents.
 */
package app.drawing

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class DrawStyleSpan(val drawStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint leaves nothing to update, so the span has no effect.
        if (paint == null) return


        when (val style = drawStyle) {
            Fill -> {
                // Only the style changes here, so stroke width, join and cap set earlier stay on
                // the paint but play no part in filling.
                paint.style = Paint.Style.FILL
            }

            is Stroke -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.width
                // The miter limit matters only when the join is Miter.
                paint.strokeMiter = style.miter
                paint.strokeJoin = style.join.toAndroidJoin()
                paint.strokeCap = style.cap.toAndroidCap()
                // Taken from the stroke so a path effect already on the paint does not carry into the outline.
                paint.pathEffect = style.pathEffect?.asAndroidPathEffect()
            }
        }

    }

    /**
     * Maps the three known joins one to one; any other value falls back to MITER.
     */
    private fun StrokeJoin.toAndroidJoin(): Paint.Join {
        return when (this) {
            StrokeJoin.Miter -> Paint.Join.MITER
            StrokeJoin.Round -> Paint.Join.ROUND
            StrokeJoin.Bevel -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
        }
    }

    /**
     * Maps the three known caps one to one; any other value falls back to BUTT.
     */
    private fun StrokeCap.toAndroidCap(): Paint.Cap {
        return when (this) {
            StrokeCap.Butt -> Paint.Cap.BUTT
            StrokeCap.Round -> Paint.Cap.ROUND
            StrokeCap.Square -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
        }
    }

}
