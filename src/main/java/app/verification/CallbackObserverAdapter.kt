/*
 * Wraps a one-argument function so it can be registered as an androidx Observer; each onChanged
 * value goes to the function and its result is dropped.
 */
package app.verification

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Lets a one-argument function be registered as a LiveData observer.
class CallbackObserverAdapter(private val function: (Any?) -> Any?) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal when the other adapter wraps an equal function, matching on the delegate, not the
     * wrapper.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) false else getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
