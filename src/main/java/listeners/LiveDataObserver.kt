package listeners

import androidx.lifecycle.Observer

/**
 * An observer handing each value to a callback.
 */
class LiveDataObserver<T>(private val callback: (T) -> Any?) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
