package midevel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Lets the callback be used as a LiveData observer; equality follows the wrapped callback.
class FunctionObserverWrapper(
    private val function: MideVelCallback
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(result: Any?) {
        function.invoke(result)
    }

    /**
     * Any two wrappers that adapt the same callback are equal, so a fresh wrapper matches one that
     * is already registered.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        // Follows the delegate so that it stays consistent with equals.
        return getFunctionDelegate().hashCode()
    }
}
