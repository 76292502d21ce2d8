package com.yl.helan.util;

import android.content.Context;

/**
 * Unit conversions of the old version.
 */
public class DataTools {

    /**
     * dp to pixels for the screen's density, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
