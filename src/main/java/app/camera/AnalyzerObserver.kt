package app.camera

import androidx.lifecycle.O_2
import kotlin.jvm.internal.g_2
import oc.f_2

class AnalyzerObserver(val callback: CurrencyAdapter) :
    O_2,
    g_2 {

    override fun a(obj: Any?) {
        this.callback.invoke(obj)
    }

    /**
     * Two observers are equal when they wrap the same callback, and hashCode uses that same
     * delegate so the two agree.
     */
    override fun equals(other: Any?): Boolean {
        return other is O_2 &&
            other is g_2 &&
            functionDelegate == other.functionDelegate
    }

    override val functionDelegate: f_2
        get() = callback

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
