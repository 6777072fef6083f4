/*
 * Supplies a kotlin.random Random whose backing java.util.Random is fetched from randomHolder on
 * every read of impl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.random

import java.util.Random
import kotlin.random.AbstractPlatformRandom as RandomSource

class ThreadLocalRandomProvider : RandomSource() {
    @JvmField val randomHolder = ThreadLocalRandomHolder(1)

    override val impl: Random get() {
        val random = randomHolder.get()
        return random as Random
    }
}
