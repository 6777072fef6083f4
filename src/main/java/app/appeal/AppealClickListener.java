/*
 * Handles taps in the appeal bottom sheet, choosing the behavior by the id fixed at construction.
 * Id 0 opens the appeal history. Any other id first checks the stored login state. A logged-out
 * user is sent to the login screen and a logged-in user goes to appeal creation.
 */
package app.appeal;

import app.util.NavigationHelper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zensazo.smartcustoms.R;
import com.zensazo.smartcustoms.ui.activities.login.LoginActivity;
import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_appeal.AppealBottomSheetDialogFragment;
import com.zensazo.smartcustoms.util.PreferenceUtils;

import androidx.navigation.ActionOnlyNavDirections;

public final class AppealClickListener implements View.OnClickListener{
    public final int id;
    public final AppealBottomSheetDialogFragment fragment;

    public AppealClickListener(AppealBottomSheetDialogFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                // The return after this navigation keeps case 0 from running the login check
                // below.
                NavigationHelper.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_navigation_appeal_to_navigation_history));
                return;
            default:
                PreferenceUtils preferences = new PreferenceUtils();
                if (!preferences.isLoggedIn()) {
                    Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                    fragment.startActivity(intent);
                    // Finishing the host activity removes it from behind the login screen;
                    // getActivity returns null once the fragment is detached, which the check
                    // below guards against.
                    Activity activity = fragment.getActivity();
                    if (activity!=null) {
                        activity.finish();
                    }
                  } else {
                    NavigationHelper.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_navigation_appeal_to_navigation_create_appeal));
               }
        }
    }
}
