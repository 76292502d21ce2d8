/*
 * Builds a horizontal settings row by inflating its layout into itself. It fills the label, value
 * and hint from styled attributes. The arrow's visibility comes from yl_arrowShow and can be
 * changed later with setArrowShow.
 */
package com.yl.helan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yl.helan.R;

/**
 * A settings row: label on the left (yl_textLeft), value on the right (yl_textRight, hint
 * yl_hintRight) and an arrow telling it can be tapped (yl_arrowShow, shown by default).
 */
public class YLTextViewGroup extends LinearLayout {

    private TextView mTvRight;
    private ImageView mIvArrow;

    public YLTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.view_yl_text_view_group, this);
        TextView tvLeft = (TextView) findViewById(R.id.yl_tv_left);
        mTvRight = (TextView) findViewById(R.id.yl_tv_right);
        mIvArrow = (ImageView) findViewById(R.id.yl_iv_arrow);

        // The attributes are read only after inflation, so every target view is already found.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YLTextViewGroup);
        tvLeft.setText(a.getString(R.styleable.YLTextViewGroup_yl_textLeft));
        mTvRight.setText(a.getString(R.styleable.YLTextViewGroup_yl_textRight));
        mTvRight.setHint(a.getString(R.styleable.YLTextViewGroup_yl_hintRight));
        // If the attribute is left out the default is true, so the arrow shows unless the layout
        // turns it off.
        setArrowShow(a.getBoolean(R.styleable.YLTextViewGroup_yl_arrowShow, true));
        a.recycle();
    }

    /**
     * Returns the shown value, not the hint, so a row showing only its hint gives an empty string.
     */
    public String getTextRight() {
        return mTvRight.getText().toString();
    }

    public void setTextRight(String text) {
        mTvRight.setText(text);
    }

    /**
     * GONE is used rather than INVISIBLE, so a hidden arrow takes no space in the row.
     */
    public void setArrowShow(boolean show) {
        mIvArrow.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
