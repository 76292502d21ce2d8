package com.yl.helan.util;

import java.io.File;
import java.text.DecimalFormat;

/**
 * File helpers of the old version (cache size in the settings).
 */
public class FileUtil {

    /**
     * Bytes of all files under dir; 0 for null or a missing folder.
     */
    public static long getDirSize(File dir) {
        long size = 0;
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getDirSize(file) : file.length();
            }
        }
        return size;
    }

    /**
     * A byte count as text: "512B", "1.50KB", "2.00MB", "1.00G".
     */
    public static String formatFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#0.00");
        if (fileS < 1024) {
            return fileS + "B";
        } else if (fileS < 1048576) {
            return df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            return df.format((double) fileS / 1048576) + "MB";
        }
        return df.format((double) fileS / 1073741824) + "G";
    }
}
