/*
 * Adapts a CallbackLambda to a lifecycle Observer, passing each changed value straight to f.
 */
package app.ui.equeue

import androidx.lifecycle.Observer
import app.ui.callbacks.CallbackLambda
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val f: CallbackLambda,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        f(value)
    }

    /**
     * Equality and hashCode both go through the wrapped function, so two adapters around the same
     * f compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> {
        return f
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
