/*
 * Adapts a Kotlin function to a LiveData Observer that forwards each value; equality and hash code
 * follow the wrapped function, so two wrappers of the same function compare equal.
 */
package app.ui.faq

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FaqFunctionWrapper(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
