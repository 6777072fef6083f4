/*
 * Navigation directions from home to the services bottom sheet, always sending
 * "ViewHolderSelection" as 2. Having no fields, all instances are interchangeable.
 */
package app.home;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.zensazo.smartcustoms.R;

public final class HomeToServicesBottomSheetAction implements NavDirections {
    public HomeToServicesBottomSheetAction() {
    }

    @Override
    public final boolean equals(Object o) {
        // Any two instances of this class are equal, so only the type check matters.
        if (this != o) {
            if (!(o instanceof HomeToServicesBottomSheetAction)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_servicesBottomSheetDialogFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("ViewHolderSelection", this.getViewHolderSelection());
        return result;
    }

    public final int getViewHolderSelection() {
        return 2;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits the rule that all instances are equal.
        return 2;
    }

    @Override
    public final String toString() {
        return "ActionHomeFragmentToServicesBottomSheetDialogFragment(ViewHolderSelection=2)";
    }
}
