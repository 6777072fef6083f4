/*
 * Callback taking a String and an ExceptionData that ignores both values and shows a warning
 * dialog on the fragment's host activity. Type 0 picks between a no-access warning and a prompt to
 * select a VOEN, depending on the stored selection. Any other type always shows the no-access
 * warning. A dialog appears only when the activity is a BaseActivity, and every path returns
 * Unit.INSTANCE.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import app.ui.base.BaseActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.zensazo.smartcustoms.R;
import com.zensazo.smartcustoms.data.ExceptionData;
import com.zensazo.smartcustoms.ui.fragments.home.HomeFragment;
import com.zensazo.smartcustoms.util.PreferenceUtils;


public final class DialogWarningCallback implements Function2<Object, Object, Object> {
    public final int type;
    public final HomeFragment fragment;

    public DialogWarningCallback(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        // Stays null when getActivity() returns null or a non-BaseActivity, since instanceof is
        // false for both, which skips the dialog.
        BaseActivity baseActivity = null;
        BaseActivity baseActivity2;
        String warningMessage;
            switch (this.type) {
            default:
                HomeFragment homeFragment2 = fragment;
                // The casts are never used, but they throw ClassCastException if the caller passes
                // other types; a null passes either cast.
                String string2 = (String) value1;
                ExceptionData exceptionData2 = (ExceptionData) value2;
                FragmentActivity activity = homeFragment2.getActivity();
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                }
                if (baseActivity != null) {
                    String string3 = homeFragment2.getString(R.string.home_warning_no_access);
                    // Uses the same dialog tag and OK label as the type 0 branches, so all three
                    // warnings look alike and differ only in message text.
                    baseActivity.showCustomDialog(new Pair<>("DIALOG_WARNING", string3), baseActivity.getString(com.zensazo.smartcustoms.R.string.action_ok), null, null, null, true, true, null);
                }
                return Unit.INSTANCE;
            case 0:
                HomeFragment homeFragment = fragment;
                String string = (String) value1;
                ExceptionData exceptionData = (ExceptionData) value2;
                // The warning text depends on whether a VOEN is currently selected.
                String selectedVoen = new PreferenceUtils().getSelectedVoen();
                // True only when the stored VOEN has at least one character, meaning one is
                // selected and the user simply lacks access.
                if (!Boolean.valueOf(selectedVoen == null || selectedVoen.length() == 0).booleanValue()) {
                    FragmentActivity activity2 = homeFragment.getActivity();
                    if (activity2 instanceof BaseActivity) {
                        baseActivity2 = (BaseActivity) activity2;
                    } else {
                        baseActivity2 = null;
                    }
                    if (baseActivity2 != null) {
                        warningMessage = homeFragment.getString(R.string.home_warning_no_access);
                        baseActivity2.showCustomDialog(new Pair<>("DIALOG_WARNING", warningMessage), baseActivity2.getString(com.zensazo.smartcustoms.R.string.action_ok), null, null, null, true, true, null);
                    }
                    return Unit.INSTANCE;
                } else {
                    FragmentActivity activity3 = homeFragment.getActivity();
                    if (activity3 instanceof BaseActivity) {
                        baseActivity2 = (BaseActivity) activity3;
                    } else {
                        baseActivity2 = null;
                    }
                    if (baseActivity2 != null) {
                        warningMessage = homeFragment.getString(R.string.home_warning_select_voen);
                        baseActivity2.showCustomDialog(new Pair<>("DIALOG_WARNING", warningMessage), baseActivity2.getString(com.zensazo.smartcustoms.R.string.action_ok), null, null, null, true, true, null);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
