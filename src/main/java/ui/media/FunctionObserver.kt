package ui.media

import Bc.SuspendFunction1
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import oc.FunctionDelegate

class FunctionObserver(
    private val function: SuspendFunction1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(data:Any?) {
        function.invoke(data)

    }

    /**
     * Equality and hash come from the wrapped function, so two wrappers around the same function
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override val functionDelegate: FunctionDelegate
        get() = function
}
