/*
 * Adapts a Kotlin lambda into a LiveData Observer that passes each changed value straight to it.
 */
package app.otp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(@JvmField val callback : (Any?) -> Unit) :Observer<Any?>,
    FunctionAdapter {
        override fun onChanged(t: Any?) {
            callback(t)
        }

    override fun getFunctionDelegate(): Function<*> = callback


        override fun equals(other: Any?): Boolean {
            if (other !is Observer<*> || other !is FunctionAdapter)
        return false
        // Two wrappers around equal lambdas compare equal and, through hashCode, hash alike.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
