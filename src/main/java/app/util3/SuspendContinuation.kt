/*
 * Continuation that stores each resumed result and then calls t4_2.a with null and itself.
 */
package app.util3

import I7.t4_2
import androidx.lifecycle.t_2
import kotlin.jvm.internal.C_2
import sc.d_2
import uc.c_2

class SuspendContinuation(
  completion: d_2<Any?>
) : c_2(completion) {
  var ref : C_2? = null
  var result: Any? = null
  /**
   * Or-ing Int.MIN_VALUE sets the sign bit and keeps the lower bits, so label 1 becomes
   * 0x80000001.
   */
  var label: Int = 0
  var lifecycle : t_2? = null

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // mark the state machine as being resumed
    this
      .label = this.label or Int.MIN_VALUE

    return t4_2.a(null, this)
  }
}
