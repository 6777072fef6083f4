/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash come from the wrapped
 * function. A second wrapper around the same function instance therefore equals the first, for
 * example when passed to removeObserver.
 */
package app.cynerio.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function.invoke(value)

    override fun equals(other: Any?): Boolean {
        val typedOther = other as? Observer<*>
        // Returns false for anything that is not an Observer, and for Observers that do not expose
        // a function delegate.
        return when (typedOther != null) {
            true -> {
                val functionDelegate = (other as? FunctionAdapter)
                return when (functionDelegate != null) {
                    true -> getFunctionDelegate() == functionDelegate?.getFunctionDelegate()
                    else -> false
                }
            }
            else -> false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashing the delegate keeps hashCode consistent with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
