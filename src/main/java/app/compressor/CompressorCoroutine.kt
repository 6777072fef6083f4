package app.compressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/**
 * Entry-point interface for compression. Compresses a copy of the given [file] while abiding by the
 * constraints defined in [configurer].
 *
 * @param context the [Context] object to obtain a cache directory from
 * @param file the source [File] to compress
 * @param configurer the function receiver for a [CompressionConfig] that defines configurations
 * for the compression operation
 * @return the compressed copy of [file] in the cache directory
 */
suspend fun compress(context: Context, file: File, configurer: CompressionConfigurer): File {
    val config = CompressionConfig()
    configurer(config)
    val cacheLocation = context.cacheDir.path + separator + "compressor" + separator // Compression temp location
    var target = File("$cacheLocation${file.name}") // The target file for all operations on this file

    // If the file doesn't exist, we can't continue
    if (!file.exists()) {
        throw NoSuchFileException(file, null, "The source file doesn't exist.")
    }

    // Delete the last destination if it exists
    if (target.exists()) {
        // Files with the same name share one cache path, so a previous result is replaced.
        if (!target.delete()) throw FileAlreadyExistsException(file, target, "Tried to overwrite the destination, but failed to delete it.")
    }

    // Copy it to the destination so that we never mess with the original file
    if (!file.isDirectory) {
        target.parentFile?.mkdirs()
        file.inputStream().use { inputStream -> target.outputStream().use { outputStream -> inputStream.copyTo(outputStream) }}

    // Make the directory if that's where we're going
    } else {
        if (!target.mkdirs()) throw FileSystemException(file, target, "Failed to create target directory.")
    }

    // Go through all the constraints
    for (constraint in config.constraints) {
        // Apply the constraint until it is satisfied
        while (!constraint.done) {
            var sampleSize = 1 // Factor by which each dimension is divided when decoding

            // Read out the original size
            val outOptions = BitmapFactory.Options()
            // Only the dimensions are read here, so no pixel memory is allocated just to choose a
            // sample size.
            outOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(target.absolutePath, outOptions)

            // Current dimensions
            val height = outOptions.outHeight
            val width = outOptions.outWidth

            // Our bitmap to be created
            val bitmap: Bitmap

            // Double the sample size while both halved dimensions stay at least 612 x 816
            if (height > 816 || width > 612) {
                val halfHeight = height / 2
                val halfWidth = width / 2
                // Each pass doubles the divisor while the halved size still divides down to at
                // least 816 x 612. For example, 4000 x 3000 gives halves of 2000 x 1500;
                // sampleSize goes 1 → 2 → 4 and stops at 500, so decoding yields 1000 x 750.
                while (halfHeight / sampleSize >= 816 && halfWidth / sampleSize >= 612) {
                    sampleSize *= 2
                }
            }

            // Read the bitmap into memory
            outOptions.inSampleSize = sampleSize
            // This must be reset, or the next decodeFile returns no bitmap and only fills in the
            // bounds again.
            outOptions.inJustDecodeBounds = false
            bitmap = BitmapFactory.decodeFile(target.absolutePath, outOptions)

            // Fix orientation
            val orientationExif = ExifInterface(target.absolutePath)

            // Get the orientation
            val orientation =
                orientationExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

            // Orientations other than the three rotations, including flips and undefined, keep the
            // identity matrix and are written as decoded.
            val matrix = Matrix()

            // Create the new bitmap with the correct orientation
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> { matrix.postRotate(90f) }
                ExifInterface.ORIENTATION_ROTATE_180 -> { matrix.postRotate(180f) }
                ExifInterface.ORIENTATION_ROTATE_270 -> { matrix.postRotate(270f) }
            }

            // The bitmap in the correct orientation to be written to disk
            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

            // Determine the current format from the file extension
            val currentExt = when (target.extension.lowercase()) {
                "jpg" -> Bitmap.CompressFormat.JPEG

                "png" -> Bitmap.CompressFormat.PNG

                "webp" -> Bitmap.CompressFormat.WEBP

                else -> Bitmap.CompressFormat.JPEG
            }

            // If not the same, rename the target to reflect the change
            if (currentExt != constraint.format) {

                // Remove everything after the dot if there is one
                val extensionlessPath =
                    if (target.absolutePath.lastIndexOf('.') == -1) target.absolutePath
                    else target.absolutePath.substring(0, target.absolutePath.lastIndexOf('.'))

                // File extension
                val ext = when (constraint.format) {
                    Bitmap.CompressFormat.PNG -> "png"
                    Bitmap.CompressFormat.WEBP -> "webp"
                    else -> "jpg"
                }

                // The new file, with the new extension
                val newFile = File("$extensionlessPath.$ext")

                // Delete the old file
                target.delete()
                // Later writes and the returned path follow the renamed file. The old copy can be
                // deleted first because the pixels are already in memory.
                target = newFile
            }

            // Make sure the parent directory exists
            target.parentFile?.mkdirs()

            // Write the compressed bitmap to disk
            var outStream: FileOutputStream? = null
            try {
                outStream = FileOutputStream(target.absolutePath)
                // Quality 80 applies to every format. PNG ignores the quality value.
                rotatedBitmap.compress(
                    constraint.format,
                    80,
                    outStream
                )
            } finally {
                // Runs even if compress throws, so the stream is always closed.
                outStream?.run {
                    flush()
                    close()
                }
            }

            // Set the value of the constraint
            constraint.done = true
        }
    }

    // The returned file may have a different extension from the source.
    return target
}
