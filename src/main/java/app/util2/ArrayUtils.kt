package app.util2

/**
 * Holds shared zero-length arrays and sorted-array search helpers that work on only the first size
 * elements.
 */
object ArrayUtils {
    @JvmField
    val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

    @JvmField
    val EMPTY_INT_ARRAY = IntArray(0)

    @JvmField
    val EMPTY_LONG_ARRAY = LongArray(0)

    @JvmStatic
    fun throwIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    // Searches the first size elements; returns the index of value, or the complement of its insertion point.
    @JvmStatic
    fun binarySearchInt(size: Int, value: Int, array: IntArray): Int {
        var high = size - 1
        var low = 0
        while (low <= high) {
            // Unsigned shift halves the sum without going negative when low + high overflows Int.
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                low = mid + 1
            } else {
                // midValue is not less than value here, so this test only passes on equality.
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            }
        }
        // A miss returns -(insertion point) - 1, which is always negative; e.g. finding 5 in [1,
        // 3, 7] gives ~2 = -3. With size 0 the result is -1.
        return low.inv()
    }

    // Searches the first size elements; returns the index of value, or the complement of its insertion point.
    @JvmStatic
    fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
        var high = size - 1
        var low = 0
        while (low <= high) {
            // Unsigned shift keeps the midpoint correct when low + high overflows Int.
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                low = mid + 1
            } else {
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            }
        }
        // Same negative encoding as binarySearchInt: a miss gives -(insertion point) - 1.
        return low.inv()
    }
}
