package app.security

import androidx.lifecycle.O_2
import io.intercom.android.sdk.imageloader.a_2
import kotlin.jvm.internal.g_2
import oc.f_2

class ImageLoadObserver(val callback: a_2) :
    O_2,
    g_2 {

    override fun a(obj: Any?) {
        this.callback.invoke(obj)
    }

    /**
     * Equality and hash both follow the wrapped callback, so two wrappers of one callback compare
     * equal.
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
