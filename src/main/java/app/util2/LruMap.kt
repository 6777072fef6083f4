package app.util2

import java.util.LinkedHashMap

class LruMap {
    // Access-ordered, so iteration starts with the least recently used entry.
    @JvmField
    val map = LinkedHashMap<Any?, Any?>(0, 0.75f, true)

    /**
     * A live view of map, so it iterates in access order.
     */
    val entries: Set<Map.Entry<Any?, Any?>>
        get() = map.entries

    fun isEmpty(): Boolean {
        return map.isEmpty()
    }
}
