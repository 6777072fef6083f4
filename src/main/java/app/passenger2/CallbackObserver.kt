/*
 * Adapts a CallbackLambda into a LiveData Observer. Each onChanged value goes straight to the
 * callback, and equals and hashCode both use the wrapped callback, so two observers wrapping equal
 * callbacks compare equal.
 */
package app.passenger2

import app.ui.callbacks.CallbackLambda
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver(
    val callback: CallbackLambda
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
