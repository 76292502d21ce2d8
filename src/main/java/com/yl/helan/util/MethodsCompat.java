package com.yl.helan.util;

import android.content.Context;

import java.io.File;

/**
 * Platform calls of the old version.
 */
public class MethodsCompat {

    /**
     * The app's cache folder on external storage; null when that storage is not there.
     */
    public static File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }
}
