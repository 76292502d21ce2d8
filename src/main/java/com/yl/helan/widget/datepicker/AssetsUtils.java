/*
 * Reads a whole text file from the app's assets into a string, returning an empty string when
 * opening or converting fails.
 */
package com.yl.helan.widget.datepicker;

import android.content.Context;

import com.yl.helan.widget.datepicker.utils.ConvertUtils;

import java.io.InputStream;

/**
 * 从Assets中读取文本
 */
public class AssetsUtils {

    /**
     * 读取Assets中文本文件，失败时返回空字符串
     */
    public static String readText(Context context, String assetPath) {
        String data = "";
        try {
            InputStream is = context.getAssets().open(assetPath);
            data = ConvertUtils.toString(is);
        } catch (Exception e) {
        }
        return data;
    }

}
