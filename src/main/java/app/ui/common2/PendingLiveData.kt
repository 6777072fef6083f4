package app.ui.common2

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import logging.Logger
import java.util.concurrent.atomic.AtomicBoolean

class PendingLiveData : MutableLiveData<Any?>() {

    // Set for every new value and cleared once an observer has been notified of it
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        // Only one observer receives each value, so registering beside an active one is logged.
        if (hasActiveObservers()) {
            Logger.instance.warn()
        }

        val callbackDispatcher: (Any?) -> Unit = { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }

        super.observe(owner, FunctionObserverAdapter(callbackDispatcher))
    }

    @MainThread
    override fun setValue(value: Any?) {
        pending.set(true)
        super.setValue(value)
    }


}
