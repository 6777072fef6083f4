package app.observer

import androidx.lifecycle.Observer
import app.ui.callbacks.CallbackLambda
import kotlin.jvm.internal.FunctionAdapter

/**
 * Implementation of the [Observer] that receives [onChanged] as a normal function call
 *
 * @see Observer
 */
class FunctionObserver<T>(val function: CallbackLambda) : Observer<T>, FunctionAdapter {

    /**
     * Forwards the change from the live data to the wrapped cb.
     *
     * @param t the changed value passed to the cb.
     */
    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Returns true if this instance is equal to other. Two observers are equal if both of them
     * implement [Observer] and [FunctionAdapter] and wrap the same cb.
     *
     * @param other the reference object with which to compare.
     * @return true if this instance is equal to the other object and false otherwise
     * @see FunctionAdapter
     */
    override fun equals(other: Any?): Boolean {
        // Both checks are needed: the smart cast to FunctionAdapter is what allows calling
        // getFunctionDelegate on other.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        // Compares the wrapped delegates rather than instances, so two separate observers around
        // the same cb count as equal.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Returns the hash value of this instance. Since this instance is equals to other instances
     * that wrap the same cb, this method should returns the same hash value as such cb.
     *
     * @return the cb hash value.
     */
    override fun hashCode(): Int {
        // Must follow equals, so equal observers share the delegate's hash.
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
