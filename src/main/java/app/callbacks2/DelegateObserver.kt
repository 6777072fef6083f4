package app.callbacks2

import Bc.c_2
import androidx.lifecycle.O_2
import kotlin.jvm.internal.g_2
import oc.f_2

class DelegateObserver(
    val callback: c_2
) : O_2, g_2 {

    override fun a(obj: Any?) {
        this.callback.invoke(obj)
    }

    /**
     * Two observers wrapping the same callback are equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean =
        other is O_2 &&
            other is g_2 &&
            functionDelegate == other.functionDelegate

    override val functionDelegate: f_2 = callback
    override fun hashCode(): Int = functionDelegate.hashCode()
}
