package app.util

import F2.Q_2
import F2.T_2
import app.equeue.CallbackSwitch
import java.util.NoSuchElementException

fun T_2.getLastElement(): Q_2 {
    // Follows links until the step returns null and returns the last one reached.
    val iterator = generateSequence<Q_2>(this, CallbackSwitch(8)).iterator()
    if (!iterator.hasNext()) throw NoSuchElementException("Sequence is empty.")
    var last = iterator.next()

    while (iterator.hasNext()) {
        last = iterator.next()
    }
    return last
}
