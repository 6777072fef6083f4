/*
 * Resolves a view's size for image loading by first trying an immediate lookup and otherwise
 * suspending until a pre-draw listener, which is given the continuation, resumes it. Padding is
 * always subtracted, and equality covers both the view and that flag.
 */
package app.size

import android.view.View
import app.view.ViewSizes
import kotlinx.coroutines.suspendCancellableCoroutine

public class ViewSizeResolver(
    override val view: View,
) : ViewResolver {

    override val subtractPadding: Boolean
        get() = true

    override suspend fun size(): Size2 {
        // Fast path - try to get the size without registering an observer.
        ViewSizes.findSize(this)?.let { return it }

        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = OnPreDrawListener(this@ViewSizeResolver, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            // Removing the listener on cancellation keeps a cancelled request from leaving it
            // registered; removing it from a dead observer would throw IllegalStateException.
            continuation.invokeOnCancellation {
                // The original observer may be dead by now; fall back to the view's current one.
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                } else {
                    view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ViewSizeResolver &&
            view == other.view &&
            subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int {
        return 31 * view.hashCode() + subtractPadding.hashCode()
    }
}
