/*
 * A replacement of the library KLog (com.socks.library), written for this project from its
 * callers over android.util.Log; only what the project calls is here.
 */
package com.socks.library;

import android.util.Log;

/** Debug log lines, the first argument being the tag. */
public final class KLog {

    private KLog() {
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
