/*
 * An OutputStream that forwards writes to one of two sinks chosen by kind. Kind 0 casts the
 * delegate to ByteWriter and calls writeBytes; any other kind casts it to an okio Buffer. For kind
 * 1, close and flush do nothing and toString names the buffer; other kinds fall back to
 * OutputStream's defaults.
 */
package app.io

import java.io.OutputStream
import okio.Buffer as JsonBuffer

class DelegatingOutputStream(@JvmField val kind: Int, delegate: Any) : OutputStream() {
    @JvmField val delegate: Any = delegate

    override fun close() {
        when (this.kind) {
            1 -> {}
            else -> super.close()
        }
    }

    override fun flush() {
        when (this.kind) {
            1 -> {}
            else -> super.flush()
        }
    }

    override fun toString(): String {
        return when (this.kind) {
            1 -> (this.delegate as JsonBuffer).toString() + ".outputStream()"
            else -> super.toString()
        }
    }

    override fun write(byteArray: ByteArray, offset: Int, length: Int) {
        when (this.kind) {
            0 -> (this.delegate as ByteWriter).writeBytes(byteArray, offset, length)
            else -> (this.delegate as JsonBuffer).write(byteArray, offset, length)
        }
    }

    private fun doNothingFirst() {}

    private fun doNothingSecond() {}

    override fun write(int: Int) {
        when (this.kind) {
            // Kind 0 has no single-byte path, so the byte is wrapped in a one-element array and
            // sent through the three-argument write.
            0 -> write(byteArrayOf(int.toByte()), 0, 1)
            else -> (this.delegate as JsonBuffer).writeByte(int)
        }
    }
}
