package com.yl.helan.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Objects kept as serialized files in the app's private files folder, one file a key.
 */
public class CacheManager {

    /**
     * Writes obj under fileKey.
     */
    public static void saveObject(Context context, Serializable obj, String fileKey) {
        try (ObjectOutputStream out = new ObjectOutputStream(
                context.openFileOutput(fileKey, Context.MODE_PRIVATE))) {
            out.writeObject(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The object stored under fileKey; null when none is stored or it can't be read.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T readObject(Context context, String fileKey) {
        File file = context.getFileStreamPath(fileKey);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (T) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
