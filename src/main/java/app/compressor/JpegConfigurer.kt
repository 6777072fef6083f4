package app.compressor

import android.graphics.Bitmap

/**
 * Pre-built [CompressionConfigurer] for images. Applies the [JPEG][Bitmap.CompressFormat.JPEG]
 * format constraint.
 */
val JpegConfigurer: CompressionConfigurer = {
    constraints.add(FormatConstraint(Bitmap.CompressFormat.JPEG))
}
