/*
 * Lists the root's direct children on the first call and returns them one per call, then the root
 * itself, then null.
 */
package app.fileutil

import java.io.File

class BottomUpFileWalker(file: File) : FileWalker(file) {
    private var rootVisited = false
    private var children: Array<File>? = null
    private var index = 0
    private var listingFailed = false

    override fun next(): File? {
        if (!listingFailed && children == null) {
            children = root.listFiles()
            if (children == null) {
                // Marks the failure so listFiles is not retried, and the walk then yields only the
                // root.
                listingFailed = true
            }
        }
        children?.let { children ->
            if (index < children.size) {
                return children[index++]
            }
        }
        if (!rootVisited) {
            rootVisited = true
            return root
        }
        return null
    }
}
