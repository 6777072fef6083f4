package app.payment

import androidx.lifecycle.Observer
import function.FunctionDelegate
import io.intercom.android.sdk.imageloader.a_2
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(@JvmField val callback : a_2) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(t: Any?) {
            callback.invoke(t)
        }

    override val functionDelegate: FunctionDelegate
        get() = callback

        /**
         * Two wrappers are equal when they hold the same callback delegate, whichever wrapper
         * instance holds it.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is Observer<*> || other !is FunctionAdapter)
        return false
        return functionDelegate == other.functionDelegate
    }

    /**
     * Kept in step with equals by hashing the same delegate.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
