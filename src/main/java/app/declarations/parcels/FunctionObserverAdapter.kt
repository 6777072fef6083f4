/*
 * Wraps a plain function as a LiveData Observer: onChanged passes each value to handler, and
 * equality and hashing follow that function, so two wrappers of one handler are equal.
 */
package app.declarations.parcels

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(
    val handler: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        handler(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = handler

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
