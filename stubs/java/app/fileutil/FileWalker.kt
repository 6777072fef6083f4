/* Stand-in for kotlin.io's private FileTreeWalk.DirectoryState, the base of the directory states copied in
 * app/fileutil (BottomUpFileWalker, TopDownFileWalker): the root directory and the step to its next file. */
package app.fileutil

import java.io.File

abstract class FileWalker(@JvmField val root: File) {
    abstract fun next(): File?
}
