/*
 * Adapts one Kotlin Function1 class to five callbacks of the second e-queue step. The kind fixed
 * at construction picks how the delivered object is cast and which fragment method receives it. A
 * value of the wrong type for the kind fails at its cast with ClassCastException before the
 * fragment is touched.
 */
package app.equeue2;

import app.navigation.directions.EQueuePaymentAction;

import app.binding.EQueueStep2Binding;

import app.util.AppUtils;

import android.view.View;

import com.zensazo.smartcustoms.data.dictionary.DictionaryData;
import com.zensazo.smartcustoms.data.e_queue.AutoDetailsEQueueData;
import com.zensazo.smartcustoms.ui.fragments.e_queue_step_2.EQueueStep2Fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EQueueStep2Callback implements Function1<Object, Unit> {

    public final int kind;
    /**
     * Receives every delivered value; its binding is read at call time, not stored here.
     */
    public final EQueueStep2Fragment fragment;

    public EQueueStep2Callback(EQueueStep2Fragment eQueueStep2Fragment, int kind) {
        this.kind = kind;
        this.fragment = eQueueStep2Fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // 0 takes the vehicle type list, 1 the auto details, 2 a payment string and 3 the vehicle
        // type; any other kind updates the owner country. Every branch returns Unit.
        switch (this.kind) {
            case 0:
                List vehicleTypes = (List) obj;
                EQueueStep2Fragment fragment = this.fragment;
                // Read at each delivery, so a delivery while binding is null leaves the vehicle
                // type field without a new click listener.
                EQueueStep2Binding binding = fragment.binding;
                // With no binding, no EditText or no list, the vehicle type field opens no picker.
                if (binding != null && vehicleTypes != null) {
                    View editText = binding.vehicleTypeLayout.getEditText();
                    if (editText != null) {
                        // Each delivery replaces the click listener, and the lambda keeps the list
                        // it was given, so the picker opens with the most recently delivered list.
                        editText.setOnClickListener(v -> fragment.showVehicleTypePicker(vehicleTypes));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // A null obj passes the cast and reaches fillAutoDetails as null; the same holds
                // for both DictionaryData branches below.
                this.fragment.fillAutoDetails((AutoDetailsEQueueData) obj);
                return Unit.INSTANCE;
            case 2:
                String paymentUrl = (String) obj;
                // A null payment string causes no navigation.
                if (paymentUrl != null) {
                    AppUtils.navigateSafely(this.fragment, new EQueuePaymentAction(paymentUrl), null);
                }
                return Unit.INSTANCE;
            case 3:
                this.fragment.updateVehicleType((DictionaryData) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.updateOwnerCountry((DictionaryData) obj);
                return Unit.INSTANCE;
        }
    }
}
