/*
 * Non-cancelable dialog fragment that inflates DialogLayoutBinding as its view. Once that view
 * exists, it makes the window background transparent and posts a TaskRunnable on the main looper
 * to run after 20000 ms. onDestroy removes that pending callback and drops the handler.
 */
package ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.adapter.TaskRunnable
import app.binding.DialogLayoutBinding

class TimeoutDialogFragment : DialogFragment() {
    private var handler: Handler? = null
    private lateinit var runnable: TaskRunnable
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = DialogLayoutBinding.inflate(inflater, container, false)
        return inflate.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // runnable is lateinit and only set in onViewCreated. If no view was made, handler is
        // still null and the safe call never reads runnable, so this cannot throw.
        handler?.removeCallbacks(runnable)
        handler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches cannot dismiss the dialog before the timeout.
        isCancelable = false

        handler = Handler(Looper.getMainLooper())
        runnable = TaskRunnable(21, this)
        handler?.postDelayed(runnable, 20000L)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

}
