/*
 * Wraps a CallbackLambda so it can be registered wherever an androidx Observer is expected,
 * passing each onChanged value unchanged to that function.
 */
package app.currency

import androidx.lifecycle.Observer
import app.ui.callbacks.CallbackLambda
import kotlin.jvm.internal.FunctionAdapter

// Lets a callback function be registered as a LiveData observer.
class FunctionObserverAdapter(private val function: CallbackLambda) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap equal functions, so a new adapter built around the
     * same function matches one already registered.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) false else getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
