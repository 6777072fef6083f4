package app.adapter

import com.zensazo.smartcustoms.ui.fragments.selrenex.AddGoodsPassengerFragment
import ui.dialog.TimeoutDialogFragment

/** A delayed task on one screen; [kind] picks what runs on [target]. */
class TaskRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            // The loading dialog closes itself when the wait runs out.
            21 -> (target as TimeoutDialogFragment).dismissAllowingStateLoss()
            // The goods form is laid out again for a goods group that keeps its quantity unit.
            else -> (target as AddGoodsPassengerFragment).setupFields()
        }
    }
}
