/*
 * Turns a lambda into a LiveData Observer that forwards every new value to it.
 */
package app.security

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ImageLoadObserver(val callback: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(obj: Any?) {
        this.callback.invoke(obj)
    }

    /**
     * Matches any Observer that is also a FunctionAdapter wrapping the same lambda, and hashCode
     * uses that lambda too, so equal wrappers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
