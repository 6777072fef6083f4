/*
 * Forwards each observed value to a CallbackLambda. Equality and hash code come from that
 * function, so any Observer that is also a FunctionAdapter with an equal delegate counts as equal.
 */
package app.ui.passenger

import androidx.lifecycle.Observer
import app.ui.callbacks.CallbackLambda
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver(@JvmField val function: CallbackLambda) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(obj: Any?) {
        this.function.invoke(obj)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
