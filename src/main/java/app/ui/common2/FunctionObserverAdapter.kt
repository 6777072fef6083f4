/*
 * Wraps a plain function as a LiveData Observer. Equality and hash code come from that function,
 * so two adapters built around the same function instance count as the same observer.
 */
package app.ui.common2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality requires the other object to be both an Observer and a FunctionAdapter, and
        // then compares the delegates.
        if ((other !is Observer<*>) || (other !is FunctionAdapter)) return false
        return  getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return  getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
