/*
 * Subclass of T0_2 whose key is the key passed to the constructor.
 */
package L2

class Q0_2(size: Int, key: Any, enabled: Boolean) : T0_2(size, enabled) {
    val c: Any = key

    override val key: Any
        get() = c
}
