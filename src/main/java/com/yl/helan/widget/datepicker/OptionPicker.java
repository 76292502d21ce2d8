/*
 * Shows a fixed list of strings in a list dialog and passes the tapped string to the listener.
 */
package com.yl.helan.widget.datepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 单项选择器: shows the options in a list dialog; the one tapped goes to the listener.
 */
public class OptionPicker {

    private Activity activity;
    /**
     * Copied into an ArrayList, so later writes to the caller's array do not change the options.
     * The field is protected so subclasses can edit the list.
     */
    protected List<String> options;
    private OnOptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity, String[] options) {
        this.activity = activity;
        this.options = new ArrayList<>(Arrays.asList(options));
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.onOptionPickListener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setItems(options.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes the same list that built the array, so it gives the string
                        // that was shown.
                        onOptionPickListener.onOptionPicked(options.get(which));
                    }
                })
                .show();
    }

    public interface OnOptionPickListener {
        void onOptionPicked(String option);
    }
}
