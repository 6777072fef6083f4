/*
 * Equality and the hash code both come from the wrapped function, so two wrappers around the same
 * function instance count as the same observer.
 */
package app.step1

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function and compares equal by that function
class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(obj: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter is compared by its delegate, not only
        // another FunctionObserver.
        if (obj is Observer<*> && obj is FunctionAdapter) {
            return getFunctionDelegate() == obj.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = function.hashCode()
}
