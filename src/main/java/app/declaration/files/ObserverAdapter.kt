package app.declaration.files

import androidx.lifecycle.O_2
import kotlin.jvm.internal.g_2
import oc.f_2

class ObserverAdapter(
  `function`: DeclarationFilesCallback
) : O_2, g_2  {
  val `function`: DeclarationFilesCallback

  init {
    this.`function` = `function`
  }

  /**
   * Each observed value goes to the callback unchanged.
   */
  override fun a(p: Any?) {
    this.`function`.invoke(p)
  }
  override val functionDelegate: f_2<*>
   get() {
     return this.`function`
   }

  /**
   * Two adapters around the same callback are equal, matching hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (other is O_2 && other is g_2) {
      return functionDelegate == (other as g_2).functionDelegate
    } else {
      return false
    }
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}
