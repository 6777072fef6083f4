/*
 * Handles a radio group's checked change in one of two ways chosen by the type. Type 0 forwards
 * the checked button id to the e-queue step-one fragment. Any other type treats the target as a
 * tax view model and writes the matching commerce type into its request body.
 */
package app.dispatch;

import app.customs.CommerceType;
import app.customs.TaxViewModel;

import android.widget.RadioGroup;

import com.zensazo.smartcustoms.data.AutoTaxBodyData;
import com.zensazo.smartcustoms.ui.fragments.e_queue_step_1.EQueueStep1Fragment;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public CheckedChangeListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        CommerceType commerceType;
        switch (this.type) {
            case 0:
                EQueueStep1Fragment.onDirectionChecked((EQueueStep1Fragment) this.target, i);
                return;
            default:
                AutoTaxBodyData body = ((TaxViewModel) this.target).getBody();
                // find the commerce type whose id matches the checked radio button
                CommerceType[] values = CommerceType.values();
                int length = values.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        commerceType = null;
                        break;
                    }
                    commerceType = values[i2];
                    // The first constant whose getId equals the checked id wins, so a duplicate id
                    // resolves to the earliest enum constant.
                    if (commerceType.getId() == i) {
                        break;
                    } else {
                        i2++;
                    }
                }
                // When no constant matches, such as the id -1 that RadioGroup reports after its
                // check is cleared, the body's commerce type is set to null rather than left
                // unchanged.
                body.setCommerceType(commerceType != null ? commerceType.getType() : null);
                return;
        }
    }
}
