/*
 * Wraps a plain callback as a LiveData Observer that passes each value straight to it.
 */
package app.seltero

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(param: Any?) {
    callback.invoke(param)
  }

  /**
   * Two wrappers around the same callback count as equal and hash alike, so one wrapper can match
   * another that is already registered.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is Observer<*> || other !is FunctionAdapter)
      return false

    return getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun getFunctionDelegate(): Function<*> = callback

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
