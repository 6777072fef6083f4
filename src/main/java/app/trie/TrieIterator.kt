/*
 * Walks the elements in the leaves of a 32-way trie in both directions, keeping in path the node
 * at each level from the root down to the current leaf. The index and size counters come from
 * TrieIteratorBase. next and previous move the index by one, then refresh only the path levels
 * whose index segment changed. At position size the path still points at the last leaf, so
 * previous can return the final element without a new walk.
 */
package app.trie

import bits.BitUtils

internal class TrieIterator(
    root: Array<Any?>,
    index: Int,
    size: Int,
    depth: Int
) : TrieIteratorBase(index, size) {

    private var path: Array<Any?> = arrayOfNulls(depth)
    private var depth: Int = depth
    private var isAtEnd: Boolean = index == size

    init {
        path[0] = root
        // At the end position the path is built for index - 1, since no element exists at index ==
        // size. With size 40 the path starts at the leaf holding element 39.
        fillPath(index - if (isAtEnd) 1 else 0, 1)
    }

    private fun currentElement(): Any? {
        // The low five bits pick the slot within the leaf, so index 37 reads slot 5.
        val slot = index and 31
        return (path[depth - 1] as Array<Any?>)[slot]
    }

    private fun fillPath(index: Int, startLevel: Int) {
        // Each level below the root uses the next lower five-bit segment. With depth 3 and
        // startLevel 1 the shifts used are 10 then 5.
        var shift = (depth - startLevel) * 5
        for (i in startLevel until depth) {
            val parent = path[i - 1] as Array<Any?>
            val slot = BitUtils.bitsAt(index, shift)
            path[i] = parent[slot]
            shift -= 5
        }
    }

    private fun alignPath(segmentValue: Int) {
        // Skip the lowest index segments that equal segmentValue; the levels above them changed
        var shift = 0
        while (BitUtils.bitsAt(this.index, shift) == segmentValue) {
            shift += 5
        }

        if (shift > 0) {
            val level = depth - 1 - (shift / 5)
            fillPath(this.index, level + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val element = currentElement()
        index++

        if (index == size) {
            // reached the end; the path keeps pointing at the last leaf
            isAtEnd = true
        } else {
            alignPath(0)
        }
        return element
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        index--

        return if (isAtEnd) {
            isAtEnd = false
            currentElement()
        } else {
            alignPath(31)
            currentElement()
        }
    }
}
