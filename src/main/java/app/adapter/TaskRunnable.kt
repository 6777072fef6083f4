package app.adapter

import androidx.fragment.app.Fragment
import ui.dialog.TimeoutDialogFragment

/** A delayed task on one screen; [kind] picks what runs on [target]. */
class TaskRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            // The loading dialog closes itself when the wait runs out.
            21 -> (target as TimeoutDialogFragment).dismissAllowingStateLoss()
            // The goods form (kind 27) is laid out again once its goods group keeps the quantity unit.
            else -> (target as Fragment).view?.requestLayout()
        }
    }
}
