/*
 * Dialog dismiss listener that restores the MainActivity filter-icon handler for one of four
 * fragment types, chosen by kind. Each branch casts target to the type its kind expects, looks up
 * that fragment's host activity, and installs a FilterClickCallback bound to the fragment's
 * onFilterClicked method. Nothing is installed when the activity is missing or is not a
 * MainActivity.
 */
package app.adapter;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zensazo.smartcustoms.ui.activities.main.MainActivity;
import com.zensazo.smartcustoms.ui.fragments.appeal_parent.AppealParentFragment;
import com.zensazo.smartcustoms.ui.fragments.electron_page_filter.ElectronPageFilterFragment;
import com.zensazo.smartcustoms.ui.fragments.passenger_declarations.SelteRoFragment;

import base.BaseFragment;

public final class FilterDismissListener implements DialogInterface.OnDismissListener {
    /**
     * 0 means DeclarationsFragment, 1 ElectronPageFilterFragment and 2 AppealParentFragment;
     * anything else means SelteRoFragment. The target must match, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final BaseFragment target;

    public FilterDismissListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    // Re-attaches the toolbar filter icon handler once the filter dialog closes
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                DeclarationsFragment declarationsFragment = (DeclarationsFragment) this.target;
                // A detached fragment gives a null activity; the instanceof check below then
                // yields null and the branch does nothing.
                FragmentActivity activity = ((Fragment) declarationsFragment).getActivity();
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    // Each branch passes its own class, the name and JVM descriptor of
                    // onFilterClicked, and its own final integer to FilterClickCallback; keep
                    // these in step with the target type when adding a branch.
                    mainActivity.setOnFilterIconClickedListener(new FilterClickCallback(0, declarationsFragment, DeclarationsFragment.class, "onFilterClicked", "onFilterClicked()V", 0, 0));
                }
                return;
            case 1:
                ElectronPageFilterFragment electronPageFilterFragment = (ElectronPageFilterFragment) this.target;
                FragmentActivity activity2 = electronPageFilterFragment.getActivity();
                MainActivity mainActivity2 = activity2 instanceof MainActivity ? (MainActivity) activity2 : null;
                if (mainActivity2 != null) {
                    mainActivity2.setOnFilterIconClickedListener(new FilterClickCallback(0, electronPageFilterFragment, ElectronPageFilterFragment.class, "onFilterClicked", "onFilterClicked()V", 0, 3));
                }
                return;
            case 2:
                AppealParentFragment appealParentFragment = (AppealParentFragment) this.target;
                FragmentActivity activity3 = appealParentFragment.getActivity();
                MainActivity mainActivity3 = activity3 instanceof MainActivity ? (MainActivity) activity3 : null;
                if (mainActivity3 != null) {
                    mainActivity3.setOnFilterIconClickedListener(new FilterClickCallback(0, appealParentFragment, AppealParentFragment.class, "onFilterClicked", "onFilterClicked()V", 0, 9));
                }
                return;
            // The default covers every kind outside 0 to 2, so an unexpected kind is handled as a
            // SelteRoFragment.
            default:
                SelteRoFragment selteRoFragment = (SelteRoFragment) this.target;
                FragmentActivity activity4 = selteRoFragment.getActivity();
                MainActivity mainActivity4 = activity4 instanceof MainActivity ? (MainActivity) activity4 : null;
                if (mainActivity4 != null) {
                    mainActivity4.setOnFilterIconClickedListener(new FilterClickCallback(0, selteRoFragment, SelteRoFragment.class, "onFilterClicked", "onFilterClicked()V", 0, 14));
                }
                return;
        }
    }
}
