package app.ui.passenger

import androidx.lifecycle.O_2
import app.core.FunctionDelegate
import app.ui.callbacks.CallbackLambda
import kotlin.jvm.internal.g_2

/**
 * Adapts a CallbackLambda to an observer interface, forwarding every value to it.
 */
class CallbackObserver(@JvmField val function: CallbackLambda) : O_2<Any?>, g_2 {

    override fun a(obj: Any?) {
        this.function.invoke(obj)
    }

    /**
     * Two wrappers of the same CallbackLambda compare equal, so matching by equality finds a
     * registered observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is O_2<*> && other is g_2) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): FunctionDelegate<*> {
        return this.function
    }

    override fun hashCode(): Int {
        // Kept consistent with equals by hashing the same delegate.
        return this.getFunctionDelegate().hashCode()
    }
}
