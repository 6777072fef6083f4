/*
 * Three-argument function object that ignores every argument and returns null.
 */
package coroutines.select

import kotlin.jvm.internal.Lambda

object NullSelectFunction : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return null
    }
}
