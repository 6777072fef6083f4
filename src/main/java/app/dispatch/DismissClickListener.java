/*
 * Dialog button listener that closes the dialog whichever button was pressed, ignoring the button
 * index.
 */
package app.dispatch;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
