/*
 * Routes a dialog's show event to one of four bottom-sheet fragments, choosing the handler by the
 * integer type fixed at construction and passing along the shown dialog. The stored fragment is
 * cast to the class that the type selects, so the type and the fragment given to the constructor
 * must agree.
 */
package app.callbacks;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.DialogInterface;

import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_credentials.ChangeCredentialsBottomSheetDialogFragment;
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_change_password.ChangePasswordBottomSheetDialogFragment;
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_forgot_password.ForgotPasswordBottomSheetDialogFragment;
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_services.ServicesBottomSheetDialogFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Selects the handler: 0, 1 and 2 pick specific fragments, and any other value, including a
     * negative one, falls through to the services sheet.
     */
    public final int type;
    public final BottomSheetDialogFragment target;

    public DialogShowListener(BottomSheetDialogFragment bottomSheetFragment, int i) {
        this.type = i;
        this.target = bottomSheetFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                // A fragment of the wrong class fails this cast with ClassCastException only when
                // the dialog is shown, not when the listener is built.
                ChangeCredentialsBottomSheetDialogFragment.onDialogShow((ChangeCredentialsBottomSheetDialogFragment) this.target, dialogInterface);
                return;
            case 1:
                ChangePasswordBottomSheetDialogFragment.onDialogShow((ChangePasswordBottomSheetDialogFragment) this.target, dialogInterface);
                return;
            case 2:
                ForgotPasswordBottomSheetDialogFragment.setupFullHeightOnShow((ForgotPasswordBottomSheetDialogFragment) this.target, dialogInterface);
                return;
            default:
                ServicesBottomSheetDialogFragment.onDialogShow((ServicesBottomSheetDialogFragment) this.target, dialogInterface);
                return;
        }
    }
}
