package app.calc.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * нужен чтобы настраивать какому observer-у какой lamdba уже подходит, нужно не только observer соответствовал
 * но лямбда, которые мы ему передаем внутри каждый метод
 */
class ObserverWrapper(private val function: (Any?) -> Unit) :
    Observer<Any>, FunctionAdapter {

    override fun onChanged(value: Any) {
        function.invoke(value)
    }

    /**
     * Equality goes by the wrapped function, so two wrappers of the same lambda count as the same
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
