/*
 * Adapts a one-argument function into a LiveData Observer that forwards each change to the
 * function, with equality and hashing taken from the wrapped function.
 */
package app.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: (Any?) -> Any?)
    : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) { function(p0) }
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        // Two wrappers around the same function compare equal, which keeps equals consistent with
        // hashCode.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun hashCode() = getFunctionDelegate().hashCode()
}
