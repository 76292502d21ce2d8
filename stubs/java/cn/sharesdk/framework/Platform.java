/*
 * A plain stand-in of the share service ShareSDK (cn.sharesdk), written for this project from its
 * callers: the service is not rebuilt. Only what the project calls is here.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * A share target (QQ, QZone, WeChat, Moments). The share service is not here: share keeps the
 * parameters and answers with onError on the main thread.
 */
public class Platform {
    public static final int ACTION_SHARE = 9;
    private final String mName;
    private PlatformActionListener mListener;
    private ShareParams mLastShareParams;

    Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /** The parameters of the last share asked for. */
    public ShareParams getLastShareParams() {
        return mLastShareParams;
    }

    public void share(ShareParams params) {
        mLastShareParams = params;
        final PlatformActionListener listener = mListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, ACTION_SHARE,
                    new UnsupportedOperationException("share service not available: " + mName)));
        }
    }

    /** What to share. */
    public static class ShareParams {
        private final HashMap<String, Object> mParams = new HashMap<>();

        public Object get(String key) {
            return mParams.get(key);
        }

        public void setShareType(int shareType) {
            mParams.put("shareType", shareType);
        }

        public void setTitle(String title) {
            mParams.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            mParams.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            mParams.put("text", text);
        }

        public void setSite(String site) {
            mParams.put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            mParams.put("siteUrl", siteUrl);
        }

        public void setImageUrl(String imageUrl) {
            mParams.put("imageUrl", imageUrl);
        }
    }
}
