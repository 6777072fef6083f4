/*
 * Adapts a plain function into a LiveData Observer that forwards each value.
 */
package app.appeal.ui

import androidx.lifecycle.Observer

class FunctionObserver(
      private val function: (Any) -> Unit
) : Observer<Any> {
    override fun onChanged(value: Any) {
        function.invoke(value)
    }
}
