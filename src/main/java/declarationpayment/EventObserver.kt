package declarationpayment

import androidx.lifecycle.Observer

/** An observer of one-off events: a null value (no event) is skipped. */
class EventObserver<T : Any>(private val onEvent: (T) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        if (value != null) onEvent(value)
    }
}
