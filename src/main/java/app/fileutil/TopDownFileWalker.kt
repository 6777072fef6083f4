/*
 * Returns the root on the first call, then its direct children one per call, then null.
 */
package app.fileutil

import java.io.File

class TopDownFileWalker(file: File) : FileWalker(file) {
    private var rootVisited = false
    private var children: Array<File>? = null
    private var index = 0

    override fun next(): File? {
        if (!rootVisited) {
            rootVisited = true
            return root
        }

        if (children?.let { index >= it.size } == true) {
            return null
        }

        if (children == null) {
            children = root.listFiles()
            // A null listing is not stored, so every later call runs listFiles again.
            if (children?.isEmpty() == true || children == null) {
                return null
            }
        }

        return children!![index++]
    }
}
