package com.yl.helan.cache;

import android.content.Context;

import java.io.File;

/**
 * Deletes the app's cached data: databases, the cache folder, a given folder.
 */
public class DataCleanManager {

    /**
     * Deletes every database of the app.
     */
    public static void cleanDatabases(Context context) {
        for (String name : context.databaseList()) {
            context.deleteDatabase(name);
        }
    }

    /**
     * Deletes the contents of the app's cache folder.
     */
    public static void cleanInternalCache(Context context) {
        cleanCustomCache(context.getCacheDir());
    }

    /**
     * Deletes the contents of dir (nothing for null).
     */
    public static void cleanCustomCache(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                cleanCustomCache(file);
            }
            file.delete();
        }
    }
}
