/*
 * Receives the date chosen in a date picker dialog and applies it to one of eight fragments,
 * selected by the type fixed at construction. Five types delegate to static helpers on their
 * fragments, passing the shared calendar and the picked year, month and day. The other three write
 * the date into the calendar themselves, format it and put the text into a bound input field. The
 * calendar is changed in place, so whoever passed it in sees the picked date afterwards.
 */
package app.dispatch;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import base.BaseFragment;
import app.binding.DeclarationStep3Binding;
import app.binding.PassengerAuthorizationBinding;
import app.binding.BribeNorStep1Binding;
import app.declaration.DateField;

import com.zensazo.smartcustoms.ui.fragments.e_queue_step_1.EQueueStep1Fragment;
import com.zensazo.smartcustoms.ui.fragments.gooen_step_1.GooenStep1Fragment;
import com.zensazo.smartcustoms.ui.fragments.gooen_step_2.GooenStep2Fragment;
import com.zensazo.smartcustoms.ui.fragments.passenger_authorization.PassengerAuthorizationFragment;
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_1.BribeNorStep1Fragment;
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_3.BribeNorStep3Fragment;
import com.zensazo.smartcustoms.ui.fragments.profile.ProfileFragment;
import com.zensazo.smartcustoms.ui.fragments.register.RegisterFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int type;
    /**
     * Shared with the caller; cases 3 to 5 overwrite its year, month and day fields and keep its
     * time of day.
     */
    public final Calendar calendar;
    public final BaseFragment target;

    public DateSetListener(Calendar calendar, BaseFragment baseFragment, int i) {
        this.type = i;
        this.calendar = calendar;
        this.target = baseFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // The picker delivers a zero-based month in i2, so January is 0, which matches
        // Calendar.MONTH; it is stored without adjustment.
        switch (this.type) {
            case 0:
                EQueueStep1Fragment.onDateSet(this.calendar, (EQueueStep1Fragment) this.target, i, i2, i3);
                return;
            case 1:
                GooenStep1Fragment.applyPickedBirthDate(this.calendar, (GooenStep1Fragment) this.target, i, i2, i3);
                return;
            case 2:
                GooenStep2Fragment.applyPickedDate(this.calendar, (GooenStep2Fragment) this.target, i, i2, i3);
                return;
            case 3:
                PassengerAuthorizationFragment passengerAuthorizationFragment = (PassengerAuthorizationFragment) this.target;
                Calendar calendar = this.calendar;
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The month stays
                // zero-based here, and SimpleDateFormat's MM adds one when it formats.
                calendar.set(1, i);
                calendar.set(2, i2);
                calendar.set(5, i3);
                // Locale.ROOT gives ASCII digits whatever the device language is. The pattern
                // yields a two-digit day, then a two-digit month, then a four-digit year,
                // separated by hyphens.
                String passengerDate = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(calendar.getTime());
                PassengerAuthorizationBinding authorizationBinding = passengerAuthorizationFragment.binding;
                // The binding may be null once the fragment's view is gone, and the layout may
                // have no edit text. In either case the picked date is kept only in the calendar.
                if (authorizationBinding != null) {
                    TextInputLayout textInputLayout = authorizationBinding.dateField;
                    if (textInputLayout != null) {
                        TextView editText = textInputLayout.getEditText();
                        if (editText != null) {
                            editText.setText(passengerDate);
                        }
                    }
                }
                return;
            case 4:
                BribeNorStep1Fragment bribeNorStep1Fragment = (BribeNorStep1Fragment) this.target;
                Calendar calendar2 = this.calendar;
                calendar2.set(1, i);
                calendar2.set(2, i2);
                calendar2.set(5, i3);
                String passengerDate2 = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(calendar2.getTime());
                // One picker serves two fields on this step, and the fragment's selectedDateField
                // decides the target. Any value other than PASSENGER_BIRTHDATE sends the text to
                // the expiry field.
                if (bribeNorStep1Fragment.selectedDateField == DateField.PASSENGER_BIRTHDATE) {
                    BribeNorStep1Binding step1Binding = bribeNorStep1Fragment.binding;
                    if (step1Binding != null) {
                        TextInputLayout textInputLayout2 = step1Binding.birthDateField;
                        if (textInputLayout2 != null) {
                            TextView editText2 = textInputLayout2.getEditText();
                            if (editText2 != null) {
                                editText2.setText(passengerDate2);
                            }
                        }
                    }
                } else {
                    BribeNorStep1Binding step1Binding2 = bribeNorStep1Fragment.binding;
                    if (step1Binding2 != null) {
                        TextInputLayout textInputLayout3 = step1Binding2.expiryDateField;
                        if (textInputLayout3 != null) {
                            TextView editText3 = textInputLayout3.getEditText();
                            if (editText3 != null) {
                                editText3.setText(passengerDate2);
                            }
                        }
                    }
                }
                return;
            case 5:
                BribeNorStep3Fragment bribeNorStep3Fragment = (BribeNorStep3Fragment) this.target;
                Calendar calendar3 = this.calendar;
                calendar3.set(1, i);
                calendar3.set(2, i2);
                calendar3.set(5, i3);
                // Unlike cases 3 and 4, this field puts the year first, in yyyy-MM-dd order.
                String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(calendar3.getTime());
                DeclarationStep3Binding binding = bribeNorStep3Fragment.binding;
                if (binding != null) {
                    TextInputLayout textInputLayout4 = binding.arrivalDateField;
                    if (textInputLayout4 != null) {
                        TextView editText4 = textInputLayout4.getEditText();
                        if (editText4 != null) {
                            editText4.setText(date);
                        }
                    }
                }
                return;
            case 6:
                ProfileFragment.applyPickedDate(this.calendar, (ProfileFragment) this.target, i, i2, i3);
                return;
            // Every type above 6, or a negative one, is treated as the register screen.
            default:
                RegisterFragment.applyPickedDate(this.calendar, (RegisterFragment) this.target, i, i2, i3);
                return;
        }
    }
}
