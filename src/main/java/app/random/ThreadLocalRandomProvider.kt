package app.random

import app.rentato.model.ThreadLocalRandomHolder
import java.util.Random

class ThreadLocalRandomProvider : RandomSource() {
    @JvmField val randomHolder = ThreadLocalRandomHolder(1)

    /**
     * Returns whatever randomHolder.get() yields; it must be a java.util.Random or the cast
     * throws.
     */
    override fun getImpl(): Random {
        val random = randomHolder.get()
        return random as Random
    }
}
