package app.home;

import app.util.AppUtils;

import android.view.View;

import com.zensazo.smartcustoms.R;
import com.zensazo.smartcustoms.ui.fragments.home.HomeFragment;

public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment fragment;

    public ButtonClickListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 opens the services bottom sheet. Type 1 logs the declarations event and then goes to declarations.
        // Any other value logs the smart bot event and then navigates by a raw action id.
        switch(this.type) {
            case 0:
                HomeToServicesBottomSheetAction action = new HomeToServicesBottomSheetAction();
                AppUtils.navigateSafely(this.fragment, action, null);
                return;
            default:
                HomeFragment homeFragment;
                if (this.type != 1) {
                    homeFragment = this.fragment;
                    homeFragment.logRentaToEntered();
                    AppUtils.navigateSafely(homeFragment,new androidx.navigation.ActionOnlyNavDirections(R.id.action_homeFragment_to_smartBot), null);
                    return;
                }

                homeFragment = this.fragment;
                homeFragment.logDeclarationsEntered();
                AppUtils.navigateSafely(homeFragment,new DeclarationsNavAction(null, false), null);
        }
    }
}
