/*
 * Finds the last destination reached by stepping from this graph with the step CallbackSwitch(8)
 * supplies.
 */
package app.util

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import app.equeue.CallbackSwitch
import java.util.NoSuchElementException

fun NavGraph.getLastElement(): NavDestination {
    val iterator = generateSequence<NavDestination>(this, CallbackSwitch(8) as (NavDestination) -> NavDestination?).iterator()
    if (!iterator.hasNext()) throw NoSuchElementException("Sequence is empty.")
    var last = iterator.next()

    // Walks to the end of the sequence, so it only returns once the step yields null.
    while (iterator.hasNext()) {
        last = iterator.next()
    }
    return last
}
