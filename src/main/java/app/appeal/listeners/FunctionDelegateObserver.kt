/*
 * Adapts a plain Kotlin function to an AndroidX Observer, forwarding each onChanged value to it
 * unchanged.
 */
package app.appeal.listeners

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(t: Any?) {
            function.invoke(t)
        }

        /**
         * Wrappers around equal functions compare equal, so equality-based lookups treat them as
         * one observer.
         */
        override fun equals(other: Any?): Boolean =
            if (other is Observer<*> && other is FunctionAdapter) {
                function.equals(other.getFunctionDelegate())
            } else false

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Follows the wrapped function so that it stays consistent with equals.
         */
        override fun hashCode(): Int = function.hashCode()
    }
