/*
 * A plain stand-in of the share service ShareSDK (cn.sharesdk), written for this project from its
 * callers: the service is not rebuilt. Only what the project calls is here.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/**
 * A share target (QQ, QZone, WeChat, Moments). The share service is not here: share answers
 * with onError on the main thread.
 */
public class Platform {
    public static final int ACTION_SHARE = 9;
    private final String mName;
    private PlatformActionListener mListener;

    Platform(String name) {
        mName = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void share(ShareParams params) {
        final PlatformActionListener listener = mListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, ACTION_SHARE,
                    new UnsupportedOperationException("share service not available: " + mName)));
        }
    }

    /** What to share (there is no service to send it to, so nothing is kept). */
    public static class ShareParams {
        public void setShareType(int shareType) {
        }

        public void setTitle(String title) {
        }

        public void setTitleUrl(String titleUrl) {
        }

        public void setText(String text) {
        }

        public void setSite(String site) {
        }

        public void setSiteUrl(String siteUrl) {
        }

        public void setImageUrl(String imageUrl) {
        }
    }
}
