package bits

/** Bit helpers of the persistent-vector trie. */
object BitUtils {
    /** The 5-bit segment of [index] that starts at bit [shift] (0..31). */
    @JvmStatic
    fun bitsAt(index: Int, shift: Int): Int = (index shr shift) and 31
}
