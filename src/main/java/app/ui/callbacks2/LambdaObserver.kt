/*
 * Wraps a one-argument function as a LiveData Observer and compares observers by that function, so
 * two wrappers around the same lambda are equal.
 */
package app.ui.callbacks2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver(@JvmField val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    override fun equals(other: Any?): Boolean {
        // This is equal to any Observer that is also a FunctionAdapter with an equal delegate;
        // hashCode uses the same function, which keeps the two consistent.
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return function == other.getFunctionDelegate()
        }
        return false;
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
