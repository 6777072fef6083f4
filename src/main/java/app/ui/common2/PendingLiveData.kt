/*
 * A MutableLiveData that delivers each set value at most once. setValue raises the pending flag,
 * and a wrapped observer runs only if it wins the compare-and-set that clears it. So an observer
 * attaching later does not receive a value another observer has already consumed, and with several
 * observers only the first one notified gets each value.
 */
package app.ui.common2

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

class PendingLiveData<T> : MutableLiveData<T>() {

    // Set for every new value and cleared once an observer has been notified of it
    val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w("PendingLiveData", "Multiple observers registered but only one will be notified of changes.")
        }

        val callbackDispatcher: (Any?) -> Unit = { value ->
            if (pending.compareAndSet(true, false)) {
                @Suppress("UNCHECKED_CAST")
                observer.onChanged(value as T)
            }
        }

        super.observe(owner, FunctionObserverAdapter(callbackDispatcher))
    }

    @MainThread
    override fun setValue(value: T) {
        // The flag is raised before super.setValue because that call dispatches synchronously, and
        // the dispatcher must already see pending as true.
        pending.set(true)
        super.setValue(value)
    }


}
