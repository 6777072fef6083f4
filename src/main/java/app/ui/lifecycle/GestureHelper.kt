package app.ui.lifecycle

import android.content.Context
import android.view.GestureDetector

/**
 * Holds the gesture detector a screen feeds its touches to.
 */
class GestureHelper(context: Context, listener: GestureDetector.OnGestureListener) {
    val detector = GestureDetector(context, listener)
}
