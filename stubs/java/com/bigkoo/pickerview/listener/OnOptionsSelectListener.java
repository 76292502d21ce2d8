/*
 * A replacement of the library Android-PickerView (com.bigkoo.pickerview), written for this
 * project from its callers over android's AlertDialog and DatePickerDialog; only what the project
 * calls is here.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the index of the picked choice (options1; the project's pickers have one column, so the
 * other two are 0) and the view the picker was shown for (null when shown without one).
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
