/*
 * Builds page dots as plain child views whose backgrounds are oval drawables. setIndicatorCount
 * rebuilds all the dots and marks the first one. setCurrentIndicator then recolours every dot for
 * the page the caller passes in.
 */
package com.yl.helan.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Page dots under a ViewPager: one dot a page, the current page's dot in the accent colour.
 */
public class IndicatorView extends LinearLayout {
    /**
     * Fill colours of the other dots and of the current page's dot.
     */
    private static final int COLOR_NORMAL = 0xFFCCCCCC;
    private static final int COLOR_SELECTED = 0xFFD32F2F;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setIndicatorCount(int count) {
        removeAllViews();
        // 6 dp turned into pixels, e.g. density 3.0 gives 18 px dots with 9 px margins on each
        // side, so an 18 px gap between dots.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(params);
            addView(dot);
        }
        setCurrentIndicator(0);
    }

    /**
     * Every dot gets a fresh drawable on each call. A position outside 0 to count-1 leaves all
     * dots in the normal colour.
     */
    public void setCurrentIndicator(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            dot.setBackground(drawable);
        }
    }
}
