/*
 * Keeps three vehicle fields of the second e-queue step, which are plate number, model and chassis
 * number, in step with the view model while the user types; kind picks the field. After each edit
 * the raw text is first written into the queue details of the fragment's e-queue view model, then
 * checked. A field passes when it is blank or when AppUtils.validateText accepts it with the range
 * given for that field: 1..15, 1..30 or 10..50. A passing field has its error switched off; a
 * failing one gets a field-specific message from the fragment's context. No kind does anything
 * before or during an edit.
 */
package app.equeue2;

import kotlin.ranges.IntRange;

import app.util.AppUtils;

import kotlin.text.StringsKt;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.zensazo.smartcustoms.R;
import com.zensazo.smartcustoms.data.e_queue.AddEQueueData;
import com.zensazo.smartcustoms.data.e_queue.EQueueDetailsData;
import com.zensazo.smartcustoms.ui.fragments.e_queue_step_2.EQueueStep2Fragment;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.EQueueStep2Binding;

public final class EQueueFieldWatcher implements TextWatcher {

    // 0 watches the plate number, 1 the model, any other value the chassis number
    public final int kind;
    /**
     * Gives access to the e-queue view model holding the queue details, and to the context used
     * for error strings.
     */
    public final EQueueStep2Fragment fragment;
    /**
     * Holds the three layouts whose errors are set.
     */
    public final EQueueStep2Binding binding;

    public EQueueFieldWatcher(
            EQueueStep2Fragment eQueueStep2Fragment, EQueueStep2Binding eQueueStep2Binding, int kind) {
        this.kind = kind;
        this.fragment = eQueueStep2Fragment;
        this.binding = eQueueStep2Binding;
    }

    private final void beforePlateNumberChanged(int start, int count, int after, CharSequence charSequence) {}

    private final void beforeModelChanged(int start, int count, int after, CharSequence charSequence) {}

    private final void beforeChassisChanged(int start, int count, int after, CharSequence charSequence) {}

    private final void onPlateNumberChanged(int start, int before, int count, CharSequence charSequence) {}

    private final void onModelChanged(int start, int before, int count, CharSequence charSequence) {}

    private final void onChassisChanged(int start, int before, int count, CharSequence charSequence) {}

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0: {
                EQueueStep2Fragment fragment = this.fragment;
                // The store happens before validation, so blank or rejected text is still written
                // into the queue details; when getAddEQueueData or getQueueDetails returns null,
                // the text is only validated.
                AddEQueueData addEQueueData = fragment.getEQueueViewModel().getAddEQueueData();
                if (addEQueueData != null) {
                    EQueueDetailsData queueDetails = addEQueueData.getQueueDetails();
                    if (queueDetails != null) {
                        queueDetails.setAutoPlateNo(String.valueOf(editable));
                    }
                }
                EQueueStep2Binding binding = this.binding;
                TextInputLayout layout = binding.plateNumberLayout;
                boolean valid = AppUtils.validateText(String.valueOf(editable), true, true, new IntRange(1, 15));
                // The bitwise | evaluates both sides. The error is shown only when isBlank and
                // validateText both return false.
                boolean validOrBlank = StringsKt.isBlank(String.valueOf(editable)) | valid;
                String error = null;
                // Example: "   " is blank, so the field passes and its error is switched off
                // whatever validateText returns for it.
                if (validOrBlank) {
                    // Error display is turned off here, and the null error set below leaves the
                    // field without a message.
                    binding.plateNumberLayout.setErrorEnabled(false);
                } else {
                    Context context = fragment.getContext();
                    // Without a context the error stays null, so rejected text shows no message at
                    // all.
                    if (context != null) {
                        error = context.getString(R.string.plate_number_error);
                    }
                }
                layout.setError(error);
                return;
            }
            case 1: {
                EQueueStep2Fragment fragment = this.fragment;
                // Same guarded store as the plate number, into the model instead.
                AddEQueueData addEQueueData = fragment.getEQueueViewModel().getAddEQueueData();
                if (addEQueueData != null) {
                    EQueueDetailsData queueDetails = addEQueueData.getQueueDetails();
                    if (queueDetails != null) {
                        queueDetails.setAutoModel(String.valueOf(editable));
                    }
                }
                EQueueStep2Binding binding = this.binding;
                TextInputLayout layout = binding.modelLayout;
                // Same steps as the plate number, with 1..30 in place of 1..15.
                boolean valid = AppUtils.validateText(String.valueOf(editable), true, true, new IntRange(1, 30));
                boolean validOrBlank = StringsKt.isBlank(String.valueOf(editable)) | valid;
                String error = null;
                if (validOrBlank) {
                    binding.modelLayout.setErrorEnabled(false);
                } else {
                    Context context = fragment.getContext();
                    // As in the plate number branch, a missing context leaves the error null.
                    if (context != null) {
                        error = context.getString(R.string.auto_model_error);
                    }
                }
                layout.setError(error);
                return;
            }
            default: {
                EQueueStep2Fragment fragment = this.fragment;
                AddEQueueData addEQueueData = fragment.getEQueueViewModel().getAddEQueueData();
                // Same guarded store, skipped when either level is null.
                if (addEQueueData != null) {
                    EQueueDetailsData queueDetails = addEQueueData.getQueueDetails();
                    if (queueDetails != null) {
                        queueDetails.setShassiNo(String.valueOf(editable));
                    }
                }
                EQueueStep2Binding binding = this.binding;
                TextInputLayout chassisLayout = binding.chassisLayout;
                // Same steps again, with 10..50; the value is stored through setShassiNo.
                boolean valid = AppUtils.validateText(String.valueOf(editable), true, true, new IntRange(10, 50));
                boolean validOrBlank = StringsKt.isBlank(String.valueOf(editable)) | valid;
                String error = null;
                if (validOrBlank) {
                    binding.chassisLayout.setErrorEnabled(false);
                } else {
                    Context context = fragment.getContext();
                    // A missing context again means no message for rejected text.
                    if (context != null) {
                        error = context.getString(R.string.chassis_no_error);
                    }
                }
                chassisLayout.setError(error);
                return;
            }
        }
    }

    /**
     * Intentionally empty for every kind; only afterTextChanged acts.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {}
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {}
    }
}
