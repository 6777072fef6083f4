package app.ui.listeners3

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import textfield.TouchHandler
import com.zensazo.smartcustoms.ui.fragments.add_goods.AddGoodsFragment

/**
 * Touch listener shared by several views; [kind] selects the behavior.
 * Kinds 0 and 1 repeat a counter action while the view is held down.
 */
class TouchDispatchListener(
    private val kind: Int,
    private val target: Any,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean { return when (kind) {
        K_ENTER_REPEAT -> {
            val fragment = target as AddGoodsFragment
            val runnable = CounterRunnable(fragment, 0)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // fragment.mHandler doubles as the "repeat running" flag, and kinds 0 and 1
                    // share it. A second DOWN while one is held posts nothing new.
                    if (fragment.mHandler != null) return true
                    fragment.mHandler = Handler(Looper.getMainLooper())
                    // The first counter step runs 100 ms after the press, not at once.
                    fragment.mHandler?.postDelayed(runnable, 100)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // An UP or CANCEL with no repeat running is consumed and ignored.
                    val h = fragment.mHandler ?: return true
                    h.removeCallbacksAndMessages(null)
                    fragment.mHandler = null
                    // A tap released before the first step (100 ms) still makes that one step.
                    if (event.action == MotionEvent.ACTION_UP && event.eventTime - event.downTime < 100L) runnable.run()
                }
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            false
        }
        K_ARROW_REPEAT -> {
            val fragment = target as AddGoodsFragment
            val runnable = CounterRunnable(fragment, 1)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (fragment.mHandler != null) return true
                    fragment.mHandler = Handler(Looper.getMainLooper())
                    fragment.mHandler?.postDelayed(runnable, 100)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val h = fragment.mHandler ?: return true
                    h.removeCallbacksAndMessages(null)
                    fragment.mHandler = null
                    if (event.action == MotionEvent.ACTION_UP && event.eventTime - event.downTime < 100L) runnable.run()
                }
            }
            false
        }
        K_GESTURE -> {
            val gestureHelper = (target as AddGoodsFragment).gestureDetector
            gestureHelper.detector.onTouchEvent(event)
            // Every event is consumed so the detector keeps receiving the MOVE and UP events that
            // follow DOWN. Returning false on DOWN would stop further events for this gesture.
            true
        }
        else -> {
            (target as TouchHandler).onTouch()
            false
        }
    } }

    /**
     * The kind values are positional and private, so callers pass the raw ints. Renumbering
     * silently changes behavior.
     */
    companion object {
        private const val K_ENTER_REPEAT = 0
        private const val K_ARROW_REPEAT = 1
        private const val K_GESTURE = 2
    }
}
