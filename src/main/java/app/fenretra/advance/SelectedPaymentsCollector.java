/*
 * Collects each emission of the selected-payments map and decides whether the fragment's submit
 * button is enabled. The map is logged first. The flag is true only for a non-empty map in which
 * every value has a non-null amount.
 */
package app.fenretra.advance;

import android.view.View;

import app.binding.FenreTraAdvanceBinding;

import com.zensazo.smartcustoms.data.customs_payment.customs_payment_recycler.FenreTraAdvanceData;
import com.zensazo.smartcustoms.ui.fragments.customs_payment_advance.FenreTraAdvanceFragment;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;

public final class SelectedPaymentsCollector implements FlowCollector {
    public final FenreTraAdvanceFragment fragment;

    public SelectedPaymentsCollector(FenreTraAdvanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each value must be a FenreTraAdvanceItemData; any other value throws
        // ClassCastException in the loop.
        Map map = (Map) value;
        Timber.d("Selected payments: " + map);
        // The button is enabled only when something is selected and every selection has an amount.
        boolean allHaveAmount = false;
        if (!map.isEmpty()) {
            allHaveAmount = true;
            for (Object entry : map.entrySet()) {
                if (((FenreTraAdvanceData.FenreTraAdvanceItemData) ((Map.Entry) entry).getValue())
                        .getAmount() == null) {
                    allHaveAmount = false;
                    // Stops at the first entry without an amount; e.g. two selections with one
                    // amount null disable the button.
                    break;
                }
            }
        }
        FenreTraAdvanceBinding binding = fragment.binding;
        // A null binding or button skips the update and still returns Unit, so collection
        // continues.
        if (binding != null) {
            View submitButton = binding.submitButton;
            if (submitButton != null) {
                submitButton.setEnabled(allHaveAmount);
            }
        }
        return Unit.INSTANCE;
    }
}
