/*
 * An OkHttp request body that sends name/value pairs as application/x-www-form-urlencoded. The
 * pairs are written exactly as given, so callers pass already-encoded text. contentLength and
 * writeTo share writeOrCount: counting writes into a throwaway Buffer and measures it, while
 * writing goes straight into the sink's buffer.
 */
package ed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.internal.toImmutableList
import okio.Buffer
import okio.BufferedSink

class FormBody internal constructor(encodedNames: ArrayList<String>, encodedValues: ArrayList<String>) :
    RequestBody() {
    private val names: List<String> = encodedNames.toImmutableList()
    private val values: List<String> = encodedValues.toImmutableList()

    override fun contentType(): MediaType {
        return CONTENT_TYPE
    }

    override fun contentLength(): Long {
        return writeOrCount(null, true)
    }

    override fun writeTo(sink: BufferedSink) {
        writeOrCount(sink, false)
    }

    // Either writes the encoded form to the sink, or only counts its bytes.
    private fun writeOrCount(sink: BufferedSink?, countBytes: Boolean): Long {
        var byteCount: Long = 0
        val buffer: Buffer
        // When countBytes is false the sink must be non-null.
        if (countBytes) {
            buffer = Buffer()
        } else {
            buffer = sink!!.buffer
        }
        val size = names.size
        for (i in 0 until size) {
            // The separator goes only between pairs, so names [a, b] and values [1, 2] give
            // "a=1&b=2", which is 7 bytes.
            if (i > 0) buffer.writeByte('&'.code)
            buffer.writeUtf8(names[i])
            buffer.writeByte('='.code)
            buffer.writeUtf8(values[i])
        }
        if (countBytes) {
            byteCount = buffer.size
            buffer.clear()
        }
        // Stays 0 when writing to a sink, so only the counting path returns a real length.
        return byteCount
    }


    companion object {
        private val CONTENT_TYPE: MediaType =
            "application/x-www-form-urlencoded".toMediaType()
    }
}
