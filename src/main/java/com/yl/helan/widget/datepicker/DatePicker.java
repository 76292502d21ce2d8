/*
 * Opens a DatePickerDialog on the current date. The picked date goes to the listener as three
 * strings, with month and day padded to two digits.
 */
package com.yl.helan.widget.datepicker;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;

/**
 * 日期选择器: a date dialog opened on today; the picked year, month and day go to the listener as
 * text, month and day two digits ("1990", "01", "02").
 */
public class DatePicker {

    private Activity activity;
    private OnYearMonthDayPickListener onYearMonthDayPickListener;

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.onYearMonthDayPickListener = listener;
    }

    public void show() {
        // Calendar.getInstance gives the current moment in the default time zone, so the dialog
        // opens on today's local date.
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                // The dialog's month is zero-based, so 1 is added: month 0 and day 2 become "01"
                // and "02". The year is not padded, so 990 stays "990".
                onYearMonthDayPickListener.onDatePicked(String.valueOf(year),
                        String.format("%02d", month + 1), String.format("%02d", dayOfMonth));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
