package app.otp

import androidx.lifecycle.Observer
import function.FunctionDelegate
import io.intercom.android.sdk.imageloader.a_2
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(@JvmField val callback : a_2) :Observer<Any?>,
    FunctionAdapter {
        override fun onChanged(t: Any?) {
            callback(t)
        }

    override val functionDelegate: FunctionDelegate
        get() = callback


        /**
         * Equality depends only on the wrapped callback, so two observers around the same callback
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is Observer<*> || other !is FunctionAdapter)
        return false
        return functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the same callback so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
