package com.yl.helan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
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

    public YLEditTextGroup(Context context) {
        this(context, null);
    }

    public YLEditTextGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.view_yl_edit_text_group, this);
        TextView tvLeft = (TextView) findViewById(R.id.yl_tv_left);
        mEtRight = (EditText) findViewById(R.id.yl_et_right);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YLEditTextGroup);
        tvLeft.setText(a.getString(R.styleable.YLEditTextGroup_yl_textLeft));
        mEtRight.setText(a.getString(R.styleable.YLEditTextGroup_yl_textRight));
        mEtRight.setHint(a.getString(R.styleable.YLEditTextGroup_yl_hintRight));
        if (a.hasValue(R.styleable.YLEditTextGroup_android_inputType)) {
            mEtRight.setInputType(a.getInt(R.styleable.YLEditTextGroup_android_inputType, 0));
        }
        a.recycle();
    }

    public String getTextRight() {
        return mEtRight.getText().toString();
    }

    public void setTextRight(String text) {
        mEtRight.setText(text);
    }

    /**
     * Two of these views in one screen share the inner input's id, so the input's text is kept
     * in this view's own saved state instead of under that id.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putString("text", mEtRight.getText().toString());
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        mEtRight.setText(bundle.getString("text"));
    }
}
