package app.fileutil

import java.io.File
import java.io.IOException

open class FileOperationException(
    /** The file that caused the exception. */
    val file: File,
    /** Additional file involved in the exception. */
    val other: File?,
    /** Reason why the operation failed. */
    val reason: String
) : IOException(message(file, other, reason)) {
    companion object {
        /**
         * Produces "a.txt -> b.txt: reason", or "a.txt: reason" when other is null.
         */
        private fun message(
            file: File,
            other: File?,
            reason: String
        ): String {
            val sb = StringBuilder()
            sb.append(file)
            if (other != null) {
                sb.append(" -> $other")
            }
            sb.append(": $reason")
            return sb.toString()
        }
    }
}
