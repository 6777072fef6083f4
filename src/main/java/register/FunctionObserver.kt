/*
 * Adapts a function into a lifecycle Observer whose equality and hash follow the wrapped function
 * rather than the wrapper instance.
 */
package register

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every value to the wrapped function.
class FunctionObserver(val function: io.intercom.android.sdk.imageloader.a_2):
    Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any observer that also exposes a function delegate counts as equal when the
            // delegates are equal, which matches the delegate-based hashCode.
            return functionDelegate== other.functionDelegate
        }
        return false
    }
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}
