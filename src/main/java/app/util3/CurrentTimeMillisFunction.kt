/*
 * A zero-argument function reference whose invoke returns System.currentTimeMillis() boxed as
 * Any?, with one shared instance kept in the companion.
 */
package app.util3

import kotlin.jvm.functions.Function0 as a_2
import kotlin.jvm.internal.FunctionReferenceImpl as j_2

class CurrentTimeMillisFunction(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : j_2(arity, owner, name, signature, flags), a_2<Any?> {

  override fun invoke(): Any?{
    return System.currentTimeMillis()
  }

  companion object {
    /**
     * "currentTimeMillis()J" is the JVM descriptor of a method that takes no parameters and
     * returns a long.
     */
    val CURRENT_TIME_MILLIS = CurrentTimeMillisFunction(
      0,
      System::class.java,
      "currentTimeMillis",
      "currentTimeMillis()J",
      0
    )
  }
}
