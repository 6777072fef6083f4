/*
 * Watches either the document number (type 0) or the full name (any other type) on the e-queue
 * step-one form. After each edit it copies the text into the view model's queue details, then
 * validates it and sets or clears the field's error. Only afterTextChanged acts on the text.
 */
package app.dispatch;

import app.util.AppUtils;

import app.binding.EQueueStep1Binding;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.zensazo.smartcustoms.R;
import com.zensazo.smartcustoms.data.e_queue.AddEQueueData;
import com.zensazo.smartcustoms.data.e_queue.EQueueDetailsData;
import com.zensazo.smartcustoms.ui.fragments.e_queue_step_1.EQueueStep1Fragment;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

public final class FieldValidationWatcher implements TextWatcher {
    /**
     * The error is set on this binding's fields, not on whatever binding the fragment holds at the
     * time.
     */
    public final EQueueStep1Binding binding;
    public final EQueueStep1Fragment fragment;
    /**
     * 0 selects the document number field, and any other value selects the full name.
     */
    public final int type;

    public FieldValidationWatcher(EQueueStep1Fragment eQueueStep1Fragment, EQueueStep1Binding eQueueStep1Binding, int i) {
        this.type = i;
        this.fragment = eQueueStep1Fragment;
        this.binding = eQueueStep1Binding;
    }

    private final void beforeDocumentNumberChanged(int i, int i2, int i3, CharSequence charSequence) {}

    private final void onDocumentNumberChanged(int i, int i2, int i3, CharSequence charSequence) {}

    private final void beforeFullNameChanged(int i, int i2, int i3, CharSequence charSequence) {}

    private final void onFullNameChanged(int i, int i2, int i3, CharSequence charSequence) {}

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String string;
        String string2;
        switch (this.type) {
            case 0:
                EQueueStep1Fragment eQueueStep1Fragment = this.fragment;
                AddEQueueData addEQueueData = eQueueStep1Fragment.getViewModel().getAddEQueueData();
                // If the view model holds no add data yet, the text is not stored, but the field
                // is still validated.
                EQueueDetailsData queueDetails = addEQueueData != null ? addEQueueData.getQueueDetails() : null;
                if (queueDetails != null) {
                    queueDetails.setDocumentNumber(String.valueOf(editable));
                }
                TextInputLayout textInputLayout = this.binding.documentNumberField;
                // The error is cleared when the text passes validateText with the length range 8
                // to 15, or when it is blank, so an empty field shows no error. The
                // non-short-circuit | runs both checks every time.
                if (AppUtils.validateText(String.valueOf(editable), true, true, new IntRange(8, 15)) | StringsKt.isBlank(String.valueOf(editable))) {
                    this.binding.documentNumberField.setErrorEnabled(false);
                    string = null;
                } else {
                    Context context = eQueueStep1Fragment.getContext();
                    // A detached fragment has no context, so the error becomes null and the field
                    // shows none.
                    string = context != null ? context.getString(R.string.error_kloop_number) : null;
                }
                textInputLayout.setError(string);
                return;
            default:
                EQueueStep1Fragment eQueueStep1Fragment2 = this.fragment;
                AddEQueueData addEQueueData2 = eQueueStep1Fragment2.getViewModel().getAddEQueueData();
                EQueueDetailsData queueDetails2 = addEQueueData2 != null ? addEQueueData2.getQueueDetails() : null;
                if (queueDetails2 != null) {
                    queueDetails2.setFullName(String.valueOf(editable));
                }
                TextInputLayout textInputLayout2 = this.binding.fullNameField;
                // Same rule as for the document number, but with the length range 1 to 100 and its
                // own message.
                if (AppUtils.validateText(String.valueOf(editable), true, true, new IntRange(1, 100)) | StringsKt.isBlank(String.valueOf(editable))) {
                    this.binding.fullNameField.setErrorEnabled(false);
                    string2 = null;
                } else {
                    Context context2 = eQueueStep1Fragment2.getContext();
                    string2 = context2 != null ? context2.getString(R.string.error_eq_full_name) : null;
                }
                textInputLayout2.setError(string2);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
    }
}
