/*
 * Shows each area's name in a list dialog. The whole Area object that was tapped, not just its
 * name, goes to the listener.
 */
package com.yl.helan.widget.datepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.yl.helan.bean.Area;

import java.util.List;

/**
 * 区域选择器: shows the areas' names in a list dialog; the area tapped goes to the listener.
 */
public class AreaPicker {

    private Activity activity;
    private List<Area> areas;
    private OnOptionPickListener onOptionPickListener;

    public AreaPicker(Activity activity, List<Area> areas) {
        this.activity = activity;
        this.areas = areas;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.onOptionPickListener = listener;
    }

    public void show() {
        // The names follow list order, so the tapped position maps straight back to its Area.
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).getName();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener must be set before the user taps, since it is called
                        // without a check.
                        onOptionPickListener.onOptionPicked(areas.get(which));
                    }
                })
                .show();
    }

    public interface OnOptionPickListener {
        void onOptionPicked(Area area);
    }
}
