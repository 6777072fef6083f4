package app.equeue2;

import app.equeue.SwitchClickListener;

import app.navigation.directions.EQueuePaymentAction;

import app.binding.EQueueStep2Binding;

import app.util.AppUtils;

import android.view.View;

import com.zensazo.smartcustoms.data.dictionary.DictionaryData;
import com.zensazo.smartcustoms.data.e_queue.AutoDetailsEQueueData;
import com.zensazo.smartcustoms.ui.fragments.e_queue_step_2.EQueueStep2Fragment;

import java.util.List;

import Bc.c_2;

import oc.D_2;

/**
 * Passes one result to the step 2 fragment. kind picks the handler, and obj must have the type
 * that handler casts to.
 */
public final class EQueueStep2Callback implements c_2 {

    public final int kind;
    public final EQueueStep2Fragment fragment;

    public EQueueStep2Callback(EQueueStep2Fragment eQueueStep2Fragment, int kind) {
        this.kind = kind;
        this.fragment = eQueueStep2Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 takes the country list, 1 the auto details, 2 a payment string and 3 the vehicle type;
        // any other kind updates the owner country. Every branch returns D_2.a.
        switch (this.kind) {
            case 0:
                List countries = (List) obj;
                EQueueStep2Fragment fragment = this.fragment;
                EQueueStep2Binding binding = fragment.binding;
                // With no binding or no EditText, the country list is dropped.
                if (binding != null) {
                    View editText = binding.citizenshipLayout.getEditText();
                    if (editText != null) {
                        editText.setOnClickListener(new SwitchClickListener(7, fragment, countries));
                    }
                }
                return D_2.a;
            case 1:
                EQueueStep2Fragment.fillAutoDetails(this.fragment, (AutoDetailsEQueueData) obj);
                return D_2.a;
            case 2:
                String str = (String) obj;
                // A null string skips navigation.
                if (str != null) {
                    EQueuePaymentAction nvOnlyLaunchWebView = new EQueuePaymentAction(str);
                    AppUtils.navigateSafely(this.fragment, nvOnlyLaunchWebView, null);
                }
                return D_2.a;
            case 3:
                EQueueStep2Fragment.updateVehicleType(this.fragment, (DictionaryData) obj);
                return D_2.a;
            default:
                EQueueStep2Fragment.updateOwnerCountry(this.fragment, (DictionaryData) obj);
                return D_2.a;
        }
    }
}
