/*
 * Checks that PendingLiveData hands a set value to the observer active at that moment and does not
 * replay an already delivered value to an observer added later. ResumedOwner keeps its lifecycle
 * at RESUMED, so each assignment to value reaches active observers at once. The first owner is
 * moved to DESTROYED, which removes its observer, before the second owner starts observing.
 */
package app.ui.common2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PendingLiveDataTest {

    private class ResumedOwner : LifecycleOwner {
        /**
         * createUnsafe builds a registry without main-thread checks, and apply sets it to RESUMED
         * as soon as the owner is made.
         */
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun anEventIsDeliveredOnceAndNotReplayedToALaterObserver() {
        val event = PendingLiveData<String>()
        val first = ResumedOwner()
        val seenFirst = ArrayList<String>()
        event.observe(first, Observer { seenFirst.add(it) })

        event.value = "navigate"
        assertEquals(listOf("navigate"), seenFirst)

        // A screen that comes back (a new observer) must not run the consumed event again.
        first.registry.currentState = Lifecycle.State.DESTROYED
        val second = ResumedOwner()
        val seenSecond = ArrayList<String>()
        event.observe(second, Observer { seenSecond.add(it) })
        // The empty list shows that the "navigate" value the first observer already received is
        // not handed to the new observer.
        assertEquals(emptyList<String>(), seenSecond)

        event.value = "next"
        assertEquals(listOf("next"), seenSecond)
    }
}
