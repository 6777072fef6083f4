/*
 * Mirrors a NumberPicker's selection into the e-queue picker field's text by looking up the new
 * index in the string array given at construction.
 */
package app.dispatch;

import android.widget.NumberPicker;
import android.widget.TextView;

import app.binding.EQueueStep1Binding;

import com.zensazo.smartcustoms.ui.fragments.e_queue_step_1.EQueueStep1Fragment;
import com.google.android.material.textfield.TextInputLayout;

public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final EQueueStep1Fragment fragment;
    public final String[] values;

    public PickerValueListener(EQueueStep1Fragment eQueueStep1Fragment, String[] strArr) {
        this.fragment = eQueueStep1Fragment;
        this.values = strArr;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        TextInputLayout textInputLayout;
        TextView editText;
        EQueueStep1Fragment eQueueStep1Fragment = this.fragment;
        String[] strArr = this.values;
        EQueueStep1Binding eQueueStep1Binding = eQueueStep1Fragment.binding;
        if (eQueueStep1Binding != null && (textInputLayout = eQueueStep1Binding.pickerField) != null && (editText = textInputLayout.getEditText()) != null) {
            // i2 is the new picker value and is used as an index, so the picker's range must stay
            // inside the array; with three values the picker must run from 0 to 2.
            editText.setText(strArr[i2]);
        }
    }
}
