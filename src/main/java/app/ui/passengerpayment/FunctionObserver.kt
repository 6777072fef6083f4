/*
 * Lets a CallbackLambda act as a LiveData Observer, passing each emitted value straight to the
 * lambda.
 */
package app.ui.passengerpayment

import androidx.lifecycle.Observer
import app.ui.callbacks.CallbackLambda
import kotlin.jvm.internal.FunctionAdapter

/**
 * Callback Wrapper
 *
 * Adapter for LiveData observe.
 */
class FunctionObserver(val callbackLambda: CallbackLambda) : Observer<Any?>, FunctionAdapter {

    /** Event dispatcher. */
    override fun onChanged(obj: Any?) {
        callbackLambda.invoke(obj)
    }

    /** Equal when both wrap the same function. */
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter matches when it wraps an equal function, so
        // a new wrapper around the same callback equals an earlier one. hashCode uses that same
        // function, so the two stay consistent.
        return when ( other ) {
            null -> false
            else -> when ( other ) {
                is Observer<*> -> when ( other ) {
                    is FunctionAdapter -> (functionDelegate == other.functionDelegate)
                    else -> false
                }
                else -> false
            }
        }
    }

    /** Hash implementation. */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /** Function exposure. */
    override fun getFunctionDelegate(): Function<*> = callbackLambda
}
