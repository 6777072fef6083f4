/*
 * Turns a one-argument function into a LiveData Observer and discards its result. Equality and
 * hash follow the wrapped function rather than the adapter instance.
 */
package ui.login.helpers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: (Any?) -> Any?) :
    Observer<Any?>,
    FunctionAdapter {


    override fun onChanged(t: Any?) {
      function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate matches, even one of
        // another adapter class.
        return other is Observer<*> && other is FunctionAdapter &&
            this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
