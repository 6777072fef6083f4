/*
 * Wraps a Kotlin function as a LiveData Observer, with equality and hashing taken from the wrapped
 * function, so two wrappers around the same function count as one observer.
 */
package app.bribenor

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t : T) {
        function(t)
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other : Any?) : Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            // Equal only to another Observer that is also a FunctionAdapter and whose delegate
            // equals this function.
            return function == other.getFunctionDelegate()
        else
            return false
    }
    override fun hashCode() : Int {
        return function.hashCode()
    }
}
