/*
 * A replacement of the library Android-PickerView (com.bigkoo.pickerview), written for this
 * project from its callers over android's AlertDialog and DatePickerDialog; only what the project
 * calls is here.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Shows a date dialog starting at the date set (today when none), within the range set; the date
 * picked goes to the listener, with the view the picker was shown for.
 */
public class TimePickerView {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final Calendar mDate;
    private final Calendar mStartDate;
    private final Calendar mEndDate;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date,
                          Calendar startDate, Calendar endDate) {
        mContext = context;
        mListener = listener;
        mDate = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        mStartDate = startDate;
        mEndDate = endDate;
    }

    public void show(final View v) {
        DatePickerDialog dialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            mDate.set(year, month, dayOfMonth);
            if (mListener != null) {
                mListener.onTimeSelect(mDate.getTime(), v);
            }
        }, mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        if (mStartDate != null) {
            dialog.getDatePicker().setMinDate(mStartDate.getTimeInMillis());
        }
        if (mEndDate != null) {
            dialog.getDatePicker().setMaxDate(mEndDate.getTimeInMillis());
        }
        dialog.show();
    }
}
