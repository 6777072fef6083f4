package app.compressor

import android.graphics.Bitmap
import java.io.File

/** Path separator of the cache paths compress() builds. */
internal val separator: String = File.separator

/** Sets up a [CompressionConfig]; see [JpegConfigurer]. */
typealias CompressionConfigurer = CompressionConfig.() -> Unit

/** The constraints compress() applies, one after another. */
class CompressionConfig {
    val constraints = ArrayList<FormatConstraint>()
}

/** Writes the image in [format]; done once compress() has written it. */
class FormatConstraint(val format: Bitmap.CompressFormat) {
    var done = false
}
