package app.ui.passenger2

import androidx.lifecycle.Observer
import io.intercom.android.sdk.imageloader.CallbackDispatcher
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: CallbackDispatcher,
) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped dispatcher, so two wrappers of one dispatcher count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int = functionDelegate.hashCode()
}
