/*
 * Handles the preset buttons of a date filter bottom sheet. Each kind builds a start and an end
 * date, stores the pair with AppUtils.setPreviousResult under the key DATERANGE, and dismisses the
 * sheet. Kinds 0 to 2 end at the dialog's currentDate, while kind 3 computes both ends itself. Any
 * other kind stores a fixed string under DATEPICKER instead of a range.
 */
package app.filter;

import kotlin.Pair;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.util.AppUtils;

import android.view.View;

import com.zensazo.smartcustoms.ui.dialogs.bottom_sheet_declaration_filter_date.BottomSheetDeclarationFilterDate;

import java.util.Calendar;
import java.util.Date;

public final class DateRangeClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDeclarationFilterDate dialog;

    public DateRangeClickListener(BottomSheetDeclarationFilterDate bottomSheetDeclarationFilterDate, int kind) {
        this.kind = kind;
        this.dialog = bottomSheetDeclarationFilterDate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Last seven days up to the dialog's current date
                Calendar calendar = Calendar.getInstance();
                // Going back six days gives seven days counting today: on the 15th the start is
                // the 9th, keeping the current time of day.
                calendar.add(5, -6);
                Date startDate = calendar.getTime();
                BottomSheetDeclarationFilterDate bottomSheetDeclarationFilterDate = this.dialog;
                Date date = bottomSheetDeclarationFilterDate.currentDate;
                AppUtils.setPreviousResult(bottomSheetDeclarationFilterDate, "DATERANGE", new Pair<>(startDate, date));
                bottomSheetDeclarationFilterDate.dismiss();
                return;
            case 1:
                // From the first day of the month two months back
                Calendar calendar2 = Calendar.getInstance();
                // The month moves before day 1 is set: on 31 May, two months back is 31 March,
                // then day 1 gives 1 March.
                calendar2.add(2, -2);
                calendar2.set(5, 1);
                Date startDate2 = calendar2.getTime();
                BottomSheetDeclarationFilterDate bottomSheetDeclarationFilterDate2 = this.dialog;
                Date date2 = bottomSheetDeclarationFilterDate2.currentDate;
                AppUtils.setPreviousResult(bottomSheetDeclarationFilterDate2, "DATERANGE", new Pair<>(startDate2, date2));
                bottomSheetDeclarationFilterDate2.dismiss();
                return;
            case 2:
                // From the first day of the current month
                Calendar calendar3 = Calendar.getInstance();
                // Only the day changes, so the start keeps the current hour and minute.
                calendar3.set(5, 1);
                Date startDate3 = calendar3.getTime();
                BottomSheetDeclarationFilterDate bottomSheetDeclarationFilterDate3 = this.dialog;
                Date date3 = bottomSheetDeclarationFilterDate3.currentDate;
                AppUtils.setPreviousResult(bottomSheetDeclarationFilterDate3, "DATERANGE", new Pair<>(startDate3, date3));
                bottomSheetDeclarationFilterDate3.dismiss();
                return;
            case 3:
                // The whole previous month
                Calendar calendar4 = Calendar.getInstance();
                // On 31 March, one month back is clamped to 28 or 29 February, and setting day 1
                // then gives 1 February.
                calendar4.add(2, -1);
                calendar4.set(5, 1);
                Date startDate4 = calendar4.getTime();
                // A second Calendar computes the month end apart from the start, and
                // getActualMaximum gives 28, 29, 30 or 31 for that month.
                Calendar calendar5 = Calendar.getInstance();
                calendar5.add(2, -1);
                calendar5.set(5, calendar5.getActualMaximum(5));
                Date endDate = calendar5.getTime();
                Pair<Date, Date> dialogData = new Pair<>(startDate4, endDate);
                BottomSheetDialogFragment fragment = this.dialog;
                AppUtils.setPreviousResult(fragment, "DATERANGE", dialogData);
                fragment.dismiss();
                return;
            default:
                BottomSheetDialogFragment fragment2 = this.dialog;
                // Any kind above 3, or a negative kind, lands here.
                AppUtils.setPreviousResult(fragment2, "DATEPICKER", "Jordan");
                fragment2.dismiss();
                return;
        }
    }
}
