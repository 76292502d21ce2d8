/*
 * A replacement of the library Android-PickerView (com.bigkoo.pickerview), written for this
 * project from its callers over android's AlertDialog and DatePickerDialog; only what the project
 * calls is here.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Gets the picked date and the view the picker was shown for. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
