/*
 * Adds an EventObserver to an ObserverRegistry's shared list on one lifecycle event and removes it
 * on another, running the registry's runnable after each add or plain removal. ON_DESTROY instead
 * hands removal to registry.removeObserver.
 */
package app.ui.lifecycle

import androidx.lifecycle.B_2
import androidx.lifecycle.p_2
import androidx.lifecycle.r_2
import androidx.lifecycle.s_2
import androidx.lifecycle.z_2
import java.util.concurrent.CopyOnWriteArrayList

class LifecycleRunnableObserver(
    @JvmField val registry: ObserverRegistry,
    @JvmField val state: s_2,
    @JvmField val observer: EventObserver
) : z_2 {
    override fun b(owner: B_2, event: r_2) {
        val runnable: Runnable = this.registry.runnable
        val observers: CopyOnWriteArrayList<EventObserver> = this.registry.observers
        // Event that brings the lifecycle up to the target state
        val i = this.state.ordinal
        // For example, a state with ordinal 3 targets ON_START. Ordinals other than 2, 3 and 4
        // give null, which no event equals, so the observer is never added.
        val event2 = if (i == 2) r_2.ON_CREATE else if (i == 3) r_2.ON_START else if (i == 4) r_2.ON_RESUME else null
        if (event == event2) {
            observers.add(this.observer)
            runnable.run()
            return
        }
        if (event == r_2.ON_DESTROY) {
            this.registry.removeObserver(this.observer)
        } else if (event == p_2.a(this.state)) {
            observers.remove(this.observer)
            runnable.run()
        }
    }
}
