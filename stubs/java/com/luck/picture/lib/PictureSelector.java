/*
 * A replacement of the library PictureSelector (com.luck.picture.lib), written for this project
 * from its callers over the system's own pickers; only what the project calls is here.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system's picker for images or videos ({@link #openGallery}) and reads its answer back
 * ({@link #obtainMultipleResult}). The options of the last picker opened are kept here, since the
 * answer is read without them: the files already selected come first in the result, then the
 * picked ones, up to the maximum; with compression asked for, each file gets a compressed copy
 * (a copy in the cache dir) as its compressPath.
 */
public final class PictureSelector {
    private static PictureSelectionModel sLastRequest;
    private static int sCopyCount;
    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity, mimeType);
    }

    static void setLastRequest(PictureSelectionModel request) {
        sLastRequest = request;
    }

    /** The files chosen in the picker whose answer is data. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel request = sLastRequest;
        if (data == null || request == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        boolean multiple = request.selectionMode == PictureConfig.MULTIPLE;
        if (multiple && request.selectionMedia != null) {
            result.addAll(request.selectionMedia);
        }
        int max = multiple ? request.maxSelectNum : 1;
        Context context = request.context;
        for (Uri uri : uris) {
            if (uri == null || result.size() >= max) {
                continue;
            }
            try {
                LocalMedia media = new LocalMedia(localPath(context, uri));
                if (request.compress) {
                    File file = new File(media.getPath());
                    media.setCompressPath(copyToCache(context, new FileInputStream(file), file.getName(),
                            "compress"));
                }
                result.add(media);
            } catch (IOException e) {
                // A file that cannot be read is left out of the result.
            }
        }
        return result;
    }

    /** A file Uri's path; other Uris (content://) are copied into the cache dir first. */
    private static String localPath(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot read " + uri);
        }
        return copyToCache(context, in, uri.getLastPathSegment(), "picked");
    }

    /** Copies the stream (and closes it) into a new file of the cache dir's folder dirName. */
    private static String copyToCache(Context context, InputStream in, String name, String dirName)
            throws IOException {
        File dir = new File(context.getCacheDir(), dirName);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        if (name == null || name.contains("/")) {
            name = "media";
        }
        File target = new File(dir, (++sCopyCount) + "_" + System.currentTimeMillis() + "_" + name);
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return target.getAbsolutePath();
    }
}
