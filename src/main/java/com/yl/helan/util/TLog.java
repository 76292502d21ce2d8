package com.yl.helan.util;

import android.util.Log;

/**
 * The old version's log: messages under one tag.
 */
public class TLog {

    private static final String LOG_TAG = "helan";

    public static void log(String msg) {
        Log.i(LOG_TAG, msg);
    }
}
