/*
 * Adapts a callback into a LiveData Observer that passes each value straight to it.
 */
package app.login

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver ( val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

override fun onChanged(t: Any?) {
        callback.invoke(t)
    }

    /**
     * This matches any Observer that is also a FunctionAdapter with an equal delegate, so two
     * wrappers of one callback compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if ((other !is Observer<*> || other !is FunctionAdapter)) {
            false
        } else getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
