/*
 * Forwards each LiveData value to the wrapped callback. Equality and hashing follow that callback,
 * so two adapters around the same callback compare equal.
 */
package payment.webview

import androidx.lifecycle.Observer
import io.intercom.android.sdk.imageloader.a_2
import kotlin.jvm.internal.FunctionAdapter

class ImageCallbackAdapter(private val callback: a_2) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            this.functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
