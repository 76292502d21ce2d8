/*
 * A plain stand-in of the video library Vitamio (io.vov.vitamio), written for this project from
 * its callers: its native player is not rebuilt. Only what the project calls is here.
 */
package io.vov.vitamio;

import android.content.Context;

/** The library's set-up: there are no native parts to unpack here, so it is always ready. */
public final class Vitamio {

    private Vitamio() {
    }

    public static boolean isInitialized(Context context) {
        return true;
    }
}
