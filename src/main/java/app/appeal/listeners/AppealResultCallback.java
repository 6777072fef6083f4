/*
 * Receives activity results for the second appeal step, with the int kind chosen at construction
 * deciding how to read the untyped result. Kind 0 treats the result as a map of permission grants.
 * Every other kind casts it to a Uri and hands it to AppealStep2Fragment.onFilePicked.
 */
package app.appeal.listeners;

import app.util.NavControllers;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.zensazo.smartcustoms.R;
import com.zensazo.smartcustoms.ui.fragments.appeal_step_2.AppealStep2Fragment;

import java.util.Map;

public final class AppealResultCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final AppealStep2Fragment fragment;

    public AppealResultCallback(AppealStep2Fragment appealStep2Fragment, int kind) {
        this.kind = kind;
        this.fragment = appealStep2Fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                // a single refused permission closes the screen
                for (Object granted : ((Map) result).values()) {
                    // The break stops the loop at the first false value, so the back stack is
                    // popped and the toast shown at most once, however many grants were refused.
                    if (!(Boolean) granted) {
                        Fragment fragment = this.fragment;
                        NavControllers.findNavController(fragment).popBackStack();
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.camera_permission_denied_screen), 0).show();
                        break;
                    }
                }
                break;
            default:
                AppealStep2Fragment.onFilePicked(this.fragment, (Uri) result);
                break;
        }
    }
}
