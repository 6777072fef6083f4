/*
 * Adapts a CallbackLambda into a LiveData Observer that passes each value to it.
 */
package app.goods.ui

import androidx.lifecycle.Observer
import app.ui.callbacks.CallbackLambda

class GoodsFunctionObserver(
   private val function: CallbackLambda
) : Observer<Any> {
    override fun onChanged(value: Any) {
        function.invoke(value)
    }
}
