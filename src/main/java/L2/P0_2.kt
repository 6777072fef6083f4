/*
 * Keeps a paged item list in c and serves items by index through b, which records the last
 * accessed index in h and i and passes c.a(index) to d when d is set. The source and mediator
 * states live in e: a replaces them and calls e.b, and loadStateFlow exposes e.flow through k.
 * Subclasses implement c, the suspend step that takes old and new pages.
 */
package L2

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.Flow

abstract class P0_2(val a: E3.f_2, val b: Mc.A_2) {
    var d: k1_2? = null

    @Volatile
    var h: Boolean = false

    @Volatile
    var i: Int = 0

    var c: G0_2 = G0_2.e
    val e = W_2()
    val f = CopyOnWriteArrayList<Any>()
    val g = h1_2(true)
    val j = E3.f_2(20, this)
    val k: Flow<*> = e.flow
    val l: Pc.S_2 = Pc.T_2.a(0, 64, 2)

    init {
        f.add(F0.b_2(5, this))
    }

    /**
     * Replaces the source and mediator states, unless both are already the current ones.
     */
    fun a(source: Q_2, mediator: Q_2?) {
        val e = this.e
        if (e.source == source && e.mediator == mediator) {
            return
        }
        e.a = true
        e.f = source
        e.g = mediator
        e.b()
    }

    /**
     * Records the access at [index] and returns the item there, or null for a placeholder.
     */
    fun b(index: Int): Any? {
        h = true
        this.i = index
        d?.g(this.c.a(index))
        val c = this.c
        // Indexes inside size but outside stored items are placeholders and give null. For
        // example, with size 10, placeholdersBefore 3 and storageCount 5, index 4 maps to storage
        // 1, index 2 returns null, and index 10 throws.
        if (index >= 0 && index < c.size) {
            val storageIndex = index - c.placeholdersBefore
            if (storageIndex >= 0 && storageIndex < c.storageCount) {
                return c.c(storageIndex)
            }
            return null
        }
        throw IndexOutOfBoundsException("Index: $index, Size: ${c.size}")
    }

    val loadStateFlow: Flow<*>
        get() = k

    val onPagesUpdatedFlow: Flow<*>
        get() = Pc.M_2(l)

    val size: Int
        get() = c.size

    abstract suspend fun c(oldPages: Z_2, newPages: G0_2, index: Int, callback: N0_2): Any?
}
