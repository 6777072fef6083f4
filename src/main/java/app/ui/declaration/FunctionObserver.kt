/*
 * Wraps a function as a LiveData Observer that passes each changed value to it. Equality and
 * hashing use the wrapped function, so two wrappers of one function match.
 */
package app.ui.declaration

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(@JvmField val function: Function1<Any?, Any?>) :
  Observer<Any?>, FunctionAdapter {

  override fun equals(other: Any?): Boolean {
    if (other !is Observer<*> || other !is FunctionAdapter) {
      return false
    } else {
      return getFunctionDelegate() == other.getFunctionDelegate()
    }
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
