/*
 * Routes lifecycle events to one of several reactions inside a single LifecycleEventObserver.
 * Those reactions are a pager holder waiting to place its fragment, a Handler task to cancel on
 * destroy, a DefaultLifecycleObserver to forward to, a one-shot start action, or a per-class
 * handler table. The secondary constructors fix the kind code and the argument order, while kinds
 * 1 and 3 can only be built through the primary constructor. Kinds 0, 1 and 3 unregister
 * themselves once their work is done, so they react at most once per registration.
 */
package ui.lifecycle

import android.os.Handler
import androidx.lifecycle.A_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.c_2
import androidx.lifecycle.e_2
import app.ui.lifecycle.ViewRegistry
import app.ui.listeners2.TaskRunner
import startup.DeferredStartAction

// One observer class serving several lifecycle reactions; [kind] selects how [first] and [second] are used.
class LifecycleDispatcher(private val kind: Int, private val first: Any?, private val second: Any?) : LifecycleEventObserver {
    /**
     * Kind 2: the second observer is optional and, when present, receives every event after the
     * matching DefaultLifecycleObserver callback.
     */
    constructor(
        defaultLifecycleObserver: DefaultLifecycleObserver, lifecycleEventObserver: LifecycleEventObserver?
    ) : this(2, defaultLifecycleObserver, lifecycleEventObserver)

    /**
     * Kind 4: the handler table for the observer's class is looked up once here and reused for
     * every later event.
     */
    constructor(observer: A_2) : this(4, observer, callbackInfoFor(observer))

    /**
     * Kind 0 swaps the order: the holder becomes first and the adapter second, which is how
     * onStateChanged casts them.
     */
    constructor(adapter: PagerFragmentAdapter, holder: PagerViewHolder) : this(0, holder, adapter)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val holder = first as PagerViewHolder
                val adapter = second as PagerFragmentAdapter
                // While the fragment manager's state is saved, the observer stays registered and
                // waits for a later event. Once it is not saved, it unregisters before placing, so
                // placement runs at most once.
                if (!adapter.fragmentManager.isStateSaved) {
                    source.lifecycle.removeObserver(this)
                    val container = holder.container
                    val views = ViewRegistry.views
                    // A detached container is skipped without re-registering, so this observer
                    // places nothing more for this holder.
                    if (container.isAttachedToWindow) {
                        adapter.placeFragment(holder)
                    }
                }
            }
            // Only ON_DESTROY counts: the pending TaskRunner is removed from the Handler's queue,
            // then the observer unregisters itself.
            1 -> if (event == Lifecycle.Event.ON_DESTROY) {
                (first as Handler).removeCallbacks(second as TaskRunner)
                source.lifecycle.removeObserver(this)
            }
            2 -> {
                val observer = first as DefaultLifecycleObserver
                when (event) {
                    Lifecycle.Event.ON_CREATE -> observer.onCreate(source)
                    Lifecycle.Event.ON_START -> observer.onStart(source)
                    Lifecycle.Event.ON_RESUME -> observer.onResume(source)
                    Lifecycle.Event.ON_PAUSE -> observer.onPause(source)
                    Lifecycle.Event.ON_STOP -> observer.onStop(source)
                    Lifecycle.Event.ON_DESTROY -> observer.onDestroy(source)
                    // The lifecycle never dispatches ON_ANY itself, so this branch is only reached
                    // if a caller passes it in directly.
                    Lifecycle.Event.ON_ANY -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
                }
                (second as LifecycleEventObserver?)?.onStateChanged(source, event)
            }
            // Earlier events are ignored. The first ON_START unregisters from the Lifecycle held
            // in first and then performs the action, so the action runs once.
            3 -> if (event == Lifecycle.Event.ON_START) {
                (first as Lifecycle).removeObserver(this)
                (second as DeferredStartAction).perform()
            }
            else -> {
                // Handlers registered for the specific event run first, then those registered for
                // ON_ANY. A missing map entry is passed on as null.
                val handlers = (second as c_2).a
                c_2.a(handlers[event] as List<*>?, source, event, first)
                c_2.a(handlers[Lifecycle.Event.ON_ANY] as List<*>?, source, event, first)
            }
        }
    }

    companion object {
        /**
         * The lookup is keyed by the observer's runtime class, not its declared type. On a cache
         * miss, the cache's a(type, null) supplies the value.
         */
        private fun callbackInfoFor(observer: A_2): c_2 {
            val cache = e_2.c
            val type = observer.javaClass
            return cache.a[type] as c_2? ?: cache.a(type, null)
        }
    }
}
