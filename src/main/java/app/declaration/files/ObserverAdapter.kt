/*
 * Adapts a Kotlin function to a LiveData Observer, passing each onChanged value straight to that
 * function.
 */
package app.declaration.files

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(
  `function`: (T) -> Unit
) : Observer<T>, FunctionAdapter  {
  val `function`: (T) -> Unit

  init {
    this.`function` = `function`
  }

  override fun onChanged(p: T) {
    this.`function`.invoke(p)
  }
  override fun getFunctionDelegate(): Function<*> {
     return this.`function`
   }

  /**
   * Equality and hashCode depend only on the wrapped function, so two adapters around the same
   * function are equal and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    } else {
      return false
    }
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
