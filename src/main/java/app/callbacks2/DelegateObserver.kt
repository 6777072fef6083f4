/*
 * Wraps a one-argument lambda as a LiveData Observer. Each emitted value is forwarded to the
 * lambda and its result is discarded. Equality and hashing follow the wrapped lambda.
 */
package app.callbacks2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DelegateObserver(
    val callback: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(obj: Any?) {
        this.callback.invoke(obj)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = callback
    override fun hashCode(): Int = functionDelegate.hashCode()
}
