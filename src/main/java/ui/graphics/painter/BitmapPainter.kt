package ui.graphics.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/**
 * A [Painter] implementation for drawing a [image].
 *
 * @param image The [ImageBitmap] to be drawn
 * @param srcOffset Offset in pixels from the top left of the [image]
 * to draw into the destination
 * @param srcSize Size in pixels of the source [image] to draw into the
 * destination
 */
class BitmapPainter(
    private val image: ImageBitmap,
    private val srcOffset: Long,
    private val srcSize: Long
) : Painter() {
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null

    /**
     * Unlike alpha and color filter, this takes part in equals and hashCode.
     */
    internal var filterQuality: FilterQuality = FilterQuality.Low

    override fun applyAlpha(alpha: Float) {
        this.alpha = alpha
    }

    override fun applyColorFilter(colorFilter: ColorFilter?) {
        this.colorFilter = colorFilter
    }

    /**
     * This reports the source rectangle's size, not the whole image's, so a cropped painter
     * reports the crop.
     */
    override val intrinsicSize: Size
        get() = srcIntSize.toSize()

    // The source rectangle is kept packed: x and width in the high 32 bits, y and height in the low.
    private val srcIntOffset: IntOffset
        get() = IntOffset((srcOffset shr 32).toInt(), srcOffset.toInt())

    private val srcIntSize: IntSize
        get() = IntSize((srcSize shr 32).toInt(), srcSize.toInt())

    override fun DrawScope.onDraw() {
        // The destination is the draw scope's size rounded to whole pixels. For example, 99.6 x
        // 50.4 becomes 100 x 50.
        drawImage(
            image,
            srcIntOffset,
            srcIntSize,
            dstSize = IntSize(
                Math.round(size.width),
                Math.round(size.height)
            ),
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }

    /**
     * Alpha and color filter don't count toward equality. Only the image, source rectangle and
     * filter quality do, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(" +
            "image=$image, " +
            "srcOffset=$srcIntOffset, " +
            "srcSize=$srcIntSize, " +
            "filterQuality=${
                when (filterQuality) {
                    FilterQuality.None -> "None"
                    FilterQuality.Low -> "Low"
                    FilterQuality.Medium -> "Medium"
                    FilterQuality.High -> "High"
                    else -> "Unknown"
                }
            }" +
            ")"
    }

    /**
     * Offset and size components must be non-negative, and the size may not exceed the image's
     * width or height. A violation throws IllegalArgumentException when the painter is
     * constructed.
     */
    init {
        // x and width sit in the high 32 bits, y and height in the low 32 bits
        require(
            (srcOffset shr 32).toInt() >= 0 && (srcOffset and 0xffffffffL).toInt() >= 0 &&
                (srcSize shr 32).toInt() >= 0 && (srcSize and 0xffffffffL).toInt() >= 0 &&
                (srcSize shr 32).toInt() <= image.width &&
                (srcSize and 0xffffffffL).toInt() <= image.height
        )
    }
}
