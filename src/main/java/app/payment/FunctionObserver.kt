/*
 * Adapts a lambda into a LiveData Observer, calling it with each changed value and discarding
 * whatever it returns.
 */
package app.payment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(@JvmField val callback : (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(t: Any?) {
            callback.invoke(t)
        }

    override fun getFunctionDelegate(): Function<*> = callback

        override fun equals(other: Any?): Boolean {
            // Equal to any Observer adapter whose wrapped lambda is equal, which is consistent
            // with hashCode.
            if (other !is Observer<*> || other !is FunctionAdapter)
        return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
