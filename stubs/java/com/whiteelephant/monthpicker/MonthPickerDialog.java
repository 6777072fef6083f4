/*
 * The library's own dialog draws its months as a grid and its years as a list. This one is a plain
 * AlertDialog holding two NumberPickers, so what the user sees and how they pick differs from the
 * library.
 */
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Stand-in for the month/year picker dialog of com.whiteelephant:monthpicker, which no package registry
 * serves. A plain dialog with number pickers for the year and (unless year-only) the month; OK hands the
 * choice to the listener as (selectedMonth, selectedYear), months counted from 0.
 */
public class MonthPickerDialog {
    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    private final AlertDialog dialog;

    private MonthPickerDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        this.dialog.show();
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private final int year;
        private final int month;
        private int minYear = 1900;
        private int maxYear = 2100;
        private boolean yearOnly;
        private String title;

        public Builder(Context context, OnDateSetListener listener, int year, int monthOfYear) {
            this.context = context;
            this.listener = listener;
            this.year = year;
            this.month = monthOfYear;
        }

        public Builder showYearOnly() {
            this.yearOnly = true;
            return this;
        }

        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MonthPickerDialog build() {
            LinearLayout layout = new LinearLayout(this.context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            NumberPicker monthPicker = new NumberPicker(this.context);
            monthPicker.setMinValue(0);
            monthPicker.setMaxValue(11);
            monthPicker.setValue(Math.max(0, Math.min(11, this.month)));
            if (!this.yearOnly) {
                layout.addView(monthPicker);
            }
            NumberPicker yearPicker = new NumberPicker(this.context);
            yearPicker.setMinValue(this.minYear);
            yearPicker.setMaxValue(this.maxYear);
            yearPicker.setValue(Math.max(this.minYear, Math.min(this.maxYear, this.year)));
            layout.addView(yearPicker);
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context)
                    .setView(layout)
                    .setPositiveButton(android.R.string.ok, (d, which) ->
                            this.listener.onDateSet(monthPicker.getValue(), yearPicker.getValue()))
                    .setNegativeButton(android.R.string.cancel, null);
            if (this.title != null) {
                builder.setTitle(this.title);
            }
            return new MonthPickerDialog(builder.create());
        }
    }
}
