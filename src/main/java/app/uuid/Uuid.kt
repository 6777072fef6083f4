/*
 * Holds a 128-bit UUID as two longs and orders UUIDs by the high half, then the low half, each
 * compared as an unsigned number. Two UUIDs are equal when both halves match. toString fills a
 * 36-byte buffer in the 8-4-4-4-12 layout using formatBytesInto for the hex digits and writes the
 * hyphens at fixed positions.
 */
package app.uuid

import java.io.Serializable

class Uuid(val mostSignificantBits: Long, val leastSignificantBits: Long) : Comparable<Uuid>, Serializable {
    override operator fun compareTo(other: Uuid): Int {
        // Flipping the sign bit with xor makes a signed compare give unsigned order. For example,
        // -1 (all ones) becomes Long.MAX_VALUE and sorts after 0, which becomes Long.MIN_VALUE.
        return if (mostSignificantBits != other.mostSignificantBits) {
            (mostSignificantBits xor Long.MIN_VALUE).compareTo(
                other.mostSignificantBits xor Long.MIN_VALUE
            )
        } else {
            (leastSignificantBits xor Long.MIN_VALUE).compareTo(
                other.leastSignificantBits xor Long.MIN_VALUE
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is Uuid && mostSignificantBits == other.mostSignificantBits && leastSignificantBits == other.leastSignificantBits
    }

    override fun hashCode(): Int {
        // XORs the halves and then folds the resulting long to an int.
        return (mostSignificantBits xor leastSignificantBits).hashCode()
    }

    override fun toString(): String {
        val msb = mostSignificantBits
        val lsb = leastSignificantBits
        val bytes = ByteArray(36)
        // The high half's bytes 0 to 3 fill positions 0 to 7, bytes 4 and 5 fill 9 to 12, and
        // bytes 6 and 7 fill 14 to 17. The low half's bytes 0 and 1 fill 19 to 22, and bytes 2 to
        // 7 fill 24 to 35.
        formatBytesInto(msb, bytes, 0, 0, 4)
        bytes[8] = '-'.code.toByte()
        formatBytesInto(msb, bytes, 9, 4, 6)
        bytes[13] = '-'.code.toByte()
        formatBytesInto(msb, bytes, 14, 6, 8)
        bytes[18] = '-'.code.toByte()
        formatBytesInto(lsb, bytes, 19, 0, 2)
        bytes[23] = '-'.code.toByte()
        formatBytesInto(lsb, bytes, 24, 2, 8)
        // Every byte is an ASCII hex digit or a hyphen, so UTF-8 decoding yields exactly 36
        // characters.
        return String(bytes, Charsets.UTF_8)
    }

    companion object {
        /**
         * The nil [Uuid], where all bits are zero.
         */
        val NIL: Uuid = Uuid(0L, 0L)
    }
}

/** Writes bytes [startByte] until [endByte] of [value] (0 = most significant) as lower-case hex into [dst]. */
private fun formatBytesInto(value: Long, dst: ByteArray, dstOffset: Int, startByte: Int, endByte: Int) {
    var dstIndex = dstOffset
    // reversedIndex counts bytes from the low end, and shl 3 turns it into a bit shift. For
    // example, startByte 0 and endByte 4 give shifts 56, 48, 40 and 32. Each byte writes two
    // digits, high nibble first, so dst needs 2 * (endByte - startByte) free slots from dstOffset.
    for (reversedIndex in 7 - startByte downTo 8 - endByte) {
        val byte = ((value shr (reversedIndex shl 3)) and 0xFF).toInt()
        dst[dstIndex++] = "0123456789abcdef"[byte shr 4].code.toByte()
        dst[dstIndex++] = "0123456789abcdef"[byte and 0xF].code.toByte()
    }
}
