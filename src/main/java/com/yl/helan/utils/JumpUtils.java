package com.yl.helan.utils;

import android.content.Context;
import android.content.Intent;

import com.yl.helan.bean.NodeContent;
import com.yl.helan.mvp.activity.MonitorGsPlayerActivity;
import com.yl.helan.mvp.activity.PreviewImageActivity;
import com.yl.helan.mvp.activity.PrizeActivity;
import com.yl.helan.mvp.activity.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the screens a content item leads to; the extras' keys are the ones the opened screens
 * read.
 */
public class JumpUtils {

    /** PreviewImageActivity: the image addresses (ArrayList<String>). */
    public static final String KEY_LIST_1 = "KEY_LIST_1";
    /** PreviewImageActivity: the images' captions (ArrayList<String>). */
    public static final String KEY_LIST_2 = "KEY_LIST_2";
    /** PreviewImageActivity: the index of the image shown first. */
    public static final String KEY_INT_1 = "int1";
    /** MonitorGsPlayerActivity: the stream address. */
    public static final String KEY_STRING_1 = "KEY_STRING_1";
    /** MonitorGsPlayerActivity: the title. */
    public static final String KEY_STRING_2 = "KEY_STRING_2";
    /** PrizeActivity: the NodeContent. */
    public static final String KEY_BEAN = "bean";

    public static void gotoPreviewImageActivity(Context context, List<String> images, List<String> desc, int index) {
        Intent intent = new Intent(context, PreviewImageActivity.class);
        intent.putStringArrayListExtra(KEY_LIST_1, toArrayList(images));
        intent.putStringArrayListExtra(KEY_LIST_2, toArrayList(desc));
        intent.putExtra(KEY_INT_1, index);
        context.startActivity(intent);
    }

    public static void gotoPrizeActivity(Context context, NodeContent nodeContent) {
        Intent intent = new Intent(context, PrizeActivity.class);
        intent.putExtra(KEY_BEAN, nodeContent);
        context.startActivity(intent);
    }

    public static void gotoMonitorActivity(Context context, String videoPath, String title) {
        Intent intent = new Intent(context, MonitorGsPlayerActivity.class);
        intent.putExtra(KEY_STRING_1, videoPath);
        intent.putExtra(KEY_STRING_2, title);
        context.startActivity(intent);
    }

    /**
     * VideoPlayActivity shows App.getNodeContent().
     */
    public static void gotoVideoActivity(Context context) {
        context.startActivity(new Intent(context, VideoPlayActivity.class));
    }

    private static ArrayList<String> toArrayList(List<String> list) {
        return list == null ? null : new ArrayList<>(list);
    }
}
