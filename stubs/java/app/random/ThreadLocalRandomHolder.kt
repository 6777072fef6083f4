/* Stand-in for the R8-merged ThreadLocal class that app/random/ThreadLocalRandomProvider holds (kind 1: kotlin.random's
 * FallbackThreadLocalRandom storage, one java.util.Random per thread); no artifact has it under this name. */
package app.random

class ThreadLocalRandomHolder(@JvmField val kind: Int) : ThreadLocal<Any?>() {
    override fun initialValue(): Any? = java.util.Random()
}
