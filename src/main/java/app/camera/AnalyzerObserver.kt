/*
 * Adapts a lambda into a LiveData Observer that passes each new value straight to it.
 */
package app.camera

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class AnalyzerObserver(val callback: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(obj: Any?) {
        this.callback.invoke(obj)
    }

    /**
     * Two wrappers are equal when the other object is also an Observer and FunctionAdapter with
     * the same delegate lambda, so two wrappers around one lambda count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
