/*
 * Forwards a check change on one advance item row to the fragment's static handler, along with
 * that row's item and binding, so the fragment knows which row changed.
 */
package app.fenretra.advance;

import android.widget.CompoundButton;

import app.binding.CheckInputBinding;

import com.zensazo.smartcustoms.data.customs_payment.customs_payment_recycler.FenreTraAdvanceData;
import com.zensazo.smartcustoms.ui.fragments.customs_payment_advance.FenreTraAdvanceFragment;

public final class AdvanceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FenreTraAdvanceFragment fragment;
    public final FenreTraAdvanceData.FenreTraAdvanceItemData item;
    public final CheckInputBinding binding;

    public AdvanceCheckedListener(FenreTraAdvanceData.FenreTraAdvanceItemData item,
            FenreTraAdvanceFragment fragment, CheckInputBinding binding) {
        this.fragment = fragment;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The new state is passed on as given, and the listener keeps no state of its own.
        FenreTraAdvanceFragment.onAdvanceItemChecked(fragment, item, binding, isChecked);
    }
}
