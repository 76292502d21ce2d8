package com.yl.helan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads pictures into ImageViews: http(s) URLs over okhttp, local file paths from disk, on a
 * background thread; the picture is decoded there and set on the main thread. The placeholder
 * shows while loading and stays when loading fails. A view that was given a newer picture
 * meanwhile (recycled rows) keeps the newer one.
 */
public class ImageManager {

    private static final int DEFAULT_PLACEHOLDER_COLOR = 0xFFE5E5E5;

    private static ImageManager sInstance;

    private final OkHttpClient mClient = new OkHttpClient();
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /** The address each view was last given; read and written on the main thread only. */
    private final Map<ImageView, String> mRequests = new WeakHashMap<>();

    public static synchronized ImageManager getInstance() {
        if (sInstance == null) {
            sInstance = new ImageManager();
        }
        return sInstance;
    }

    /**
     * model is a URL or file path (String) or a drawable resource id (Integer).
     */
    public void loadImage(Context context, Object model, ImageView imageView) {
        if (model instanceof Integer) {
            mRequests.remove(imageView);
            imageView.setImageResource((Integer) model);
        } else {
            load(context, model == null ? null : model.toString(), new ColorDrawable(DEFAULT_PLACEHOLDER_COLOR), false, imageView);
        }
    }

    public void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        load(context, url, ContextCompat.getDrawable(context, placeholder), false, imageView);
    }

    /**
     * The picture cut to a circle (avatars).
     */
    public void loadCircleImage(Context context, String url, ImageView imageView) {
        load(context, url, new ColorDrawable(DEFAULT_PLACEHOLDER_COLOR), true, imageView);
    }

    private void load(Context context, final String url, Drawable placeholder, final boolean circle, final ImageView imageView) {
        final Context appContext = context.getApplicationContext();
        imageView.setImageDrawable(placeholder);
        mRequests.put(imageView, url);
        if (url == null || url.length() == 0) {
            return;
        }
        mExecutor.execute(() -> {
            final Bitmap bitmap = decode(url);
            if (bitmap == null) {
                return;
            }
            mMainHandler.post(() -> {
                if (!url.equals(mRequests.get(imageView))) {
                    return;
                }
                if (circle) {
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(appContext.getResources(), bitmap);
                    drawable.setCircular(true);
                    imageView.setImageDrawable(drawable);
                } else {
                    imageView.setImageBitmap(bitmap);
                }
            });
        });
    }

    private Bitmap decode(String url) {
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                Request request = new Request.Builder().url(url).build();
                try (Response response = mClient.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        return null;
                    }
                    byte[] bytes = response.body().bytes();
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            }
            String path = url.startsWith("file://") ? url.substring("file://".length()) : url;
            try (InputStream in = new FileInputStream(path)) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The picture (address or drawable id) at the view's full width, its height following the
     * picture's proportions.
     */
    public void loadIntoUseFitWidth(Context context, Object model, ImageView imageView) {
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        loadImage(context, model, imageView);
    }
}
