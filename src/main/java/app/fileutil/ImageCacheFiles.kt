/*
 * Gives subclasses of FileCacheBase a shared helper that builds the image cache directory by
 * appending a fixed relative directory name to a base directory.
 */
package app.fileutil

import app.util.FileCacheBase
import java.io.File

/** Common image cache implementation functions */
abstract class ImageCacheFiles : FileCacheBase() {

    companion object {
        /** Resolves the image cache directory against [file], unless its path is already rooted */
        @JvmStatic
        fun resolveCacheFile(file: File): File {
            val relative = File("image_cache")
            val path = relative.path
            val sep = File.separatorChar
            // Gets the length of any root prefix: a separator at index 0, a doubled separator with
            // two more parts, or a drive-style colon; "image_cache" has no separator or colon, so
            // this is 0.
            val rootIndex = path.indexOf(sep).let {
                when {
                    it == 0 -> {
                        if (path.length > 1 && path[1] == sep) {
                            val i = path.indexOf(sep, 2)
                            if (i < 0) 1
                            else {
                                val j = path.indexOf(sep, i + 1)
                                if (j < 0) path.length else j + 1
                            }
                        } else 1
                    }
                    it > 0 && path[it - 1] == ':' -> it + 1
                    it == -1 && path.endsWith(':') -> path.length
                    else -> 0
                }
            }
            // Because rootIndex is 0 for the fixed name, this early return is never taken.
            if (rootIndex > 0) return relative

            // Adds a separator unless the base is empty or already ends with one, so "/data/cache"
            // gives "/data/cache/image_cache" and an empty base gives just "image_cache".
            val filePath = file.toString().let {
                if (it.isEmpty() || it.endsWith(sep)) it
                else "$it$sep"
            }
            return File("$filePath$relative")
        }
    }

}
