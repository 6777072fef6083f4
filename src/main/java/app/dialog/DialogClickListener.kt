/*
 * Routes a click on a MessageDialogFragment button to that dialog's callbacks and may dismiss it
 * afterwards.
 */
package app.dialog

import android.view.View

internal class DialogClickListener(
    private val dialog: MessageDialogFragment,
    private val dismissOnClick: Boolean?,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Action 0 runs onPrimaryClick and any other value runs onSecondaryClick, and a null
        // callback is skipped.
        when (action) {
            0 -> {
                dialog.onPrimaryClick?.invoke() ?: run {
                    if (dismissOnClick == true) dialog.dismiss()
                }
                if (dismissOnClick == true) dialog.dismiss()
            }
            else -> {
                dialog.onSecondaryClick?.invoke()
                // A null dismissOnClick counts as false, so the dialog stays open.
                if (dismissOnClick == true) dialog.dismiss()
            }
        }
    }
}
