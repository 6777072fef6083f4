/* Stand-in for the library sink that kind 0 of app/io/DelegatingOutputStream writes to (R8 renamed it; its library
 * can't be told from the copy): only the one method the stream calls. */
package app.io

interface ByteWriter {
    fun writeBytes(bytes: ByteArray, offset: Int, length: Int)
}
