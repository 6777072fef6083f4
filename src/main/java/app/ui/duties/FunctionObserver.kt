/*
 * Forwards each LiveData value to a CallbackDispatcher.
 */
package app.ui.duties

import androidx.lifecycle.Observer
import app.ui.callbacks2.CallbackDispatcher
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<PARAM>(val callback: CallbackDispatcher) : Observer<PARAM>, FunctionAdapter {
    override fun onChanged(value: PARAM) {
        callback.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped callback, so two observers around the same callback
     * count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
