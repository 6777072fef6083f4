/*
 * Stores headers as one flat array of alternating names and values, so pair i sits at indexes 2i
 * and 2i+1, and size is half the array length. Lookups compare names ignoring case. get scans from
 * the end to return the last match, while values collects every match in order. Equality and
 * hashing use the exact array contents, so a difference in case or order makes two instances
 * unequal.
 */
package ed

import okhttp3.internal.isSensitiveHeader
import java.util.Collections

/** The headers for an HTTP request or response.  */
class Headers(private val namesAndValues: Array<String>) : Iterable<Pair<String, String>> {
    /**
   * Returns an immutable list of the header values for `name`.
   */
    fun values(name: String): List<String> {
        // The list is created only on the first match, so a lookup with no match allocates nothing
        // and returns emptyList.
        var result: MutableList<String>? = null
        for (i in 0 until size) {
            if (name.equals(nameAt(i), ignoreCase = true)) {
                if (result == null) {
                    result = ArrayList(2)
                }
                result.add(valueAt(i))
            }
        }
        return if (result != null) Collections.unmodifiableList(result) else emptyList<String>()
    }

    /**
   * Returns the last value corresponding to the specified field, or null.
   */
    operator fun get(name: String): String? {
        // Starts at the last name slot and steps back over values; an empty array gives an empty
        // range and returns null.
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                return namesAndValues[i + 1]
            }
        }
        return null
    }

    @get:JvmName("size")
    val size: Int
        get() = namesAndValues.size / 2

    fun nameAt(index: Int): String {
        return namesAndValues[index * 2]
    }

    fun valueAt(index: Int): String {
        return namesAndValues[index * 2 + 1]
    }

    fun newBuilder(): okhttp3.Headers.Builder {
        val result = okhttp3.Headers.Builder()
        // Copies the pairs unchanged, with no check of the characters.
        for (i in 0 until size) result.addUnsafeNonAscii(nameAt(i), valueAt(i))
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is Headers && namesAndValues.contentEquals(other.namesAndValues)
    }

    override fun hashCode(): Int {
        return namesAndValues.contentHashCode()
    }

    override fun toString(): String {
        return buildString {
            for (i in 0 until size) {
                val name = nameAt(i)
                val value = valueAt(i)
                append(name).append(": ")
                val sensitive = isSensitiveHeader(name)
                // Values of headers that OkHttp treats as sensitive are masked, so they never
                // appear in the text.
                val valueSafe = if (sensitive) "██" else value
                appendLine(valueSafe)
            }
        }
    }

    /**
   * Returns an iterator over all name/value pairs.
   */
    override fun iterator(): Iterator<Pair<String, String>> = Array(size) { nameAt(it) to valueAt(it) }.iterator()
}
