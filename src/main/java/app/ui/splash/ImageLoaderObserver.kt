/*
 * Lets a function object act as a LiveData Observer, calling it with each new value. equals and
 * hashCode defer to that function, so any Observer that is also a FunctionAdapter with an equal
 * delegate compares equal.
 */
package app.ui.splash

import androidx.lifecycle.Observer
import io.intercom.android.sdk.imageloader.a_2
import kotlin.jvm.internal.FunctionAdapter

class ImageLoaderObserver(@JvmField val function: a_2) :
  Observer<Any?>, FunctionAdapter {

  override fun equals(other: Any?): Boolean {
    if (other !is Observer<*> || other !is FunctionAdapter) {
      return false
    } else {
      return functionDelegate == other.functionDelegate
    }
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
