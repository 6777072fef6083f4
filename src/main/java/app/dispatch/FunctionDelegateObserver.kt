/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each onChanged value to it. equals
 * and hashCode use only the wrapped function, so two adapters over the same function compare
 * equal.
 */
package app.dispatch

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver<T> internal constructor(private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Another object counts as equal only if it is both an Observer and a FunctionAdapter and
        // its delegate equals this one's.
        return if (other !is Observer<*> || other !is FunctionAdapter) false else this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
