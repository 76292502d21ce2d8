/*
 * A replacement of the library Android-PickerView (com.bigkoo.pickerview), written for this
 * project from its callers over android's AlertDialog and DatePickerDialog; only what the project
 * calls is here.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Shows the choices (each one's toString()) in a list dialog; the one tapped goes to the listener
 * by its index in the list given to {@link #setPicker(List)}.
 */
public class OptionsPickerView<T> {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private List<T> mItems;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setPicker(List<T> items) {
        mItems = items;
    }

    public void show() {
        int size = mItems == null ? 0 : mItems.size();
        CharSequence[] texts = new CharSequence[size];
        for (int i = 0; i < size; i++) {
            texts[i] = String.valueOf(mItems.get(i));
        }
        new AlertDialog.Builder(mContext)
                .setItems(texts, (dialog, which) -> {
                    if (mListener != null) {
                        mListener.onOptionsSelect(which, 0, 0, null);
                    }
                })
                .show();
    }
}
