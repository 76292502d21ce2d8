package com.yl.helan.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Lists kept as JSON files in the app's cache folder (folder "json"), one file a key; the first
 * page of the old lists and the banners.
 */
public class JsonCacheManager {

    private static final Gson GSON = new Gson();

    public static void saveToJson(Context context, String key, List<?> list) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file(context, key)),
                StandardCharsets.UTF_8)) {
            GSON.toJson(list, writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list stored under key, its elements read as cls; null when nothing is stored, when it
     * can't be read or when no element class is given.
     */
    public static <T> List<T> readListJson(Context context, String key, Class<T> cls) {
        File file = file(context, key);
        if (cls == null || !file.exists()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, TypeToken.getParameterized(List.class, cls).getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static File file(Context context, String key) {
        File dir = new File(context.getCacheDir(), "json");
        dir.mkdirs();
        return new File(dir, key + ".json");
    }
}
