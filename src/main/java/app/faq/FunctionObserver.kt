/*
 * Adapts a (Any?) -> Unit lambda to a LiveData Observer. Equality and hashing go through the
 * wrapped function, so two wrappers around the same function compare equal.
 */
package app.faq

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that passes each value on to [function].
 */
class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        // Accepts any Observer that is also a FunctionAdapter, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        } else return false
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
