package com.yl.helan.utils;

import android.Manifest;

/**
 * Permission groups asked for together.
 */
public class PermissionUtils {

    /**
     * Storage (SD card) read and write.
     */
    public static final String[] SD = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
