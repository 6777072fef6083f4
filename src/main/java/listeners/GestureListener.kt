package listeners

import android.view.GestureDetector
import android.view.MotionEvent
import android.os.VibrationEffect
import com.zensazo.smartcustoms.ui.fragments.add_goods.AddGoodsFragment

/**
 * Gestures on the goods form's info card: a long press gives a short vibration.
 */
class GestureListener(private val fragment: AddGoodsFragment) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onLongPress(e: MotionEvent) {
        fragment.vibrate(50, VibrationEffect.DEFAULT_AMPLITUDE)
    }
}
