/*
 * Builds a horizontal form row by inflating its layout into itself. It fills the label and the
 * input from styled attributes and exposes the input's text.
 */
package com.yl.helan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yl.helan.R;

/**
 * A form row: label on the left (yl_textLeft) and an input on the right (yl_textRight, hint
 * yl_hintRight, android:inputType).
 */
public class YLEditTextGroup extends LinearLayout {

    private EditText mEtRight;

    public YLEditTextGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.view_yl_edit_text_group, this);
        TextView tvLeft = (TextView) findViewById(R.id.yl_tv_left);
        mEtRight = (EditText) findViewById(R.id.yl_et_right);

        // The attributes are read after inflation, so both views already exist. recycle must come
        // last, after every read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YLEditTextGroup);
        tvLeft.setText(a.getString(R.styleable.YLEditTextGroup_yl_textLeft));
        mEtRight.setText(a.getString(R.styleable.YLEditTextGroup_yl_textRight));
        mEtRight.setHint(a.getString(R.styleable.YLEditTextGroup_yl_hintRight));
        // The input type is changed only when the attribute is given; otherwise the type set in
        // the inflated layout stays.
        if (a.hasValue(R.styleable.YLEditTextGroup_android_inputType)) {
            mEtRight.setInputType(a.getInt(R.styleable.YLEditTextGroup_android_inputType, 0));
        }
        a.recycle();
    }

    /**
     * Returns the typed text, never the hint, so an untouched field gives an empty string.
     */
    public String getTextRight() {
        return mEtRight.getText().toString();
    }

    public void setTextRight(String text) {
        mEtRight.setText(text);
    }
}
