/*
 * Copies edits from the e-queue step-one form into the view model's queue details, with the type
 * picking the field: adults count, order day, start time or phone number. Each branch reads the
 * add data afresh on every edit and changes nothing when there is no add data or no queue details.
 * Only afterTextChanged does any work.
 */
package app.dispatch;

import android.text.Editable;
import android.text.TextWatcher;

import com.zensazo.smartcustoms.data.e_queue.AddEQueueData;
import com.zensazo.smartcustoms.data.e_queue.EQueueDetailsData;
import com.zensazo.smartcustoms.ui.fragments.e_queue_step_1.EQueueStep1Fragment;

import kotlin.text.StringsKt;

public final class QueueFieldWatcher implements TextWatcher {
    public final EQueueStep1Fragment fragment;
    /**
     * 0 means adults count, 1 order day and 2 start time; any other value treats the text as a
     * phone number.
     */
    public final int type;

    public QueueFieldWatcher(EQueueStep1Fragment eQueueStep1Fragment, int i) {
        this.type = i;
        this.fragment = eQueueStep1Fragment;
    }

    private final void beforeAdultsCountChanged(int i, int i1, int i2, CharSequence charSequence) {}

    private final void onAdultsCountChanged(int i, int i1, int i2, CharSequence charSequence) {}

    private final void beforeOrderDayChanged(int i, int i1, int i2, CharSequence charSequence) {}

    private final void onOrderDayChanged(int i, int i1, int i2, CharSequence charSequence) {}

    private final void beforeTimeFromChanged(int i, int i1, int i2, CharSequence charSequence) {}

    private final void onTimeFromChanged(int i, int i1, int i2, CharSequence charSequence) {}

    private final void beforePhoneChanged(int i, int i1, int i2, CharSequence charSequence) {}

    private final void onPhoneChanged(int i, int i1, int i2, CharSequence charSequence) {}

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        EQueueDetailsData queueDetails;
        switch (this.type) {
            case 0:
                AddEQueueData addEQueueData = this.fragment.getViewModel().getAddEQueueData();
                EQueueDetailsData queueDetails2 = addEQueueData != null ? addEQueueData.getQueueDetails() : null;
                if (queueDetails2 != null) {
                    // Blank or null text stores 0. Any other text goes through Integer.parseInt,
                    // so text such as 12a, or a number beyond Integer.MAX_VALUE, throws
                    // NumberFormatException here.
                    queueDetails2.setAdultsCount(Integer.valueOf((editable == null || StringsKt.isBlank(editable)) ? 0 : Integer.parseInt(editable.toString())));
                    return;
                }
                return;
            case 1:
                EQueueStep1Fragment eQueueStep1Fragment = this.fragment;
                AddEQueueData addEQueueData2 = eQueueStep1Fragment.getViewModel().getAddEQueueData();
                if (addEQueueData2 != null) {
                    queueDetails = addEQueueData2.getQueueDetails();
                } else {
                    queueDetails = null;
                }
                if (queueDetails != null) {
                    queueDetails.setOrderDay(String.valueOf(editable));
                }
                // Runs even when no queue details exist, so the intervals refresh after every
                // order-day edit.
                EQueueStep1Fragment.onTimeIntervalsUpdated(eQueueStep1Fragment);
                return;
            case 2:
                AddEQueueData addEQueueData3 = this.fragment.getViewModel().getAddEQueueData();
                EQueueDetailsData queueDetails3 = addEQueueData3 != null ? addEQueueData3.getQueueDetails() : null;
                if (queueDetails3 != null) {
                    queueDetails3.setTimeFrom(String.valueOf(editable));
                    return;
                }
                return;
            default:
                // keep only the digits of the entered phone number
                StringBuilder digits;
                if (editable != null) {
                    digits = new StringBuilder();
                    int length = editable.length();
                    // For input (12) 3-4, this loop keeps 1234.
                    for (int i = 0; i < length; i++) {
                        char charAt = editable.charAt(i);
                        if (Character.isDigit(charAt)) {
                            digits.append(charAt);
                        }
                    }
                } else {
                    digits = null;
                }
                String valueOf = String.valueOf(digits);
                EQueueStep1Fragment eQueueStep1Fragment2 = this.fragment;
                AddEQueueData addEQueueData4 = eQueueStep1Fragment2.getViewModel().getAddEQueueData();
                EQueueDetailsData queueDetails4 = addEQueueData4 != null ? addEQueueData4.getQueueDetails() : null;
                if (queueDetails4 != null) {
                    // Text made only of digits is blank only when it is empty, so this maps an
                    // empty result to the empty string before storing it as the base.
                    if (StringsKt.isBlank(valueOf)) {
                        valueOf = "";
                    }
                    queueDetails4.setPhoneBase(valueOf);
                }
                // Read again after the base is stored, so the full number is rebuilt as the stored
                // prefix followed by the new base; for example, prefix 99 and base 123 give 99123.
                AddEQueueData addEQueueData5 = eQueueStep1Fragment2.getViewModel().getAddEQueueData();
                EQueueDetailsData queueDetails5 = addEQueueData5 != null ? addEQueueData5.getQueueDetails() : null;
                if (queueDetails5 == null) {
                    return;
                }
                queueDetails5.setPhoneNumber(queueDetails5.getPhonePrefix() + queueDetails5.getPhoneBase());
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
