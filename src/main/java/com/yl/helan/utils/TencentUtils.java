/*
 * Keeps one Tencent object and one IWXAPI object on a lazily built singleton, each created on
 * first use with the application context and then reused for every share. Each share method first
 * checks that its client is installed and shows a toast prompt if not. Otherwise it builds the
 * SDK's share parameters around a link made from the content id. QQ and QZone results come back
 * through one shared listener that only shows toasts. A WeChat share that has a picture downloads
 * a scaled thumbnail on a new thread and posts the send back to the main thread.
 */
package com.yl.helan.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.yl.helan.App;
import com.yl.helan.R;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * QQ (Tencent SDK) and WeChat (OpenSDK) access of the app: whether the clients are installed,
 * the WeChat API object, and sharing a content (id, title, picture) to QQ, QZone and WeChat
 * session, timeline and favourites.
 */
public class TencentUtils {

    /**
     * The ids the Tencent object is created with and the WeChat API object is created and
     * registered with.
     */
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /** Page a share links to (the link the app's earlier share used), with the content id. */
    private static final String SHARE_URL = "https://share.example/app";
    /** Side of the WeChat thumbnail in pixels (WeChat takes at most 32 KB). */
    private static final int THUMB_SIZE = 120;

    /**
     * Built by getInstance; the SDK objects it holds are built later, by their own getters.
     */
    private static TencentUtils sInstance;

    /**
     * These three are null until their getters first run; the shown share code reaches them only
     * through the getters.
     */
    private Tencent mTencent;
    private IWXAPI mIWXAPI;
    private IUiListener mShareQQListener;

    /**
     * The class lock keeps two threads from each building an instance.
     */
    public static synchronized TencentUtils getInstance() {
        if (sInstance == null) {
            sInstance = new TencentUtils();
        }
        return sInstance;
    }

    /**
     * WeChat API object, registered with the app id. It does not check WeChat's package
     * signature (checkSignature false): whether WeChat is there is told by isWechatInstalled.
     */
    public IWXAPI getIWXAPI() {
        // The object is created and registered with WeChat once; later calls return the same
        // object. It holds the application context, not an activity.
        if (mIWXAPI == null) {
            mIWXAPI = WXAPIFactory.createWXAPI(App.getInstance(), WECHAT_APP_ID, false);
            mIWXAPI.registerApp(WECHAT_APP_ID);
        }
        return mIWXAPI;
    }

    /**
     * Created on first use with the application context and reused for every QQ and QZone share.
     */
    private Tencent getTencent() {
        if (mTencent == null) {
            mTencent = Tencent.createInstance(QQ_APP_ID, App.getInstance());
        }
        return mTencent;
    }

    public boolean isQQInstalled(Context context) {
        return AppUtils.isQQClientAvailable(context);
    }

    public boolean isWechatInstalled(Context context) {
        return AppUtils.isWeixinAvilible(context);
    }

    /**
     * Listener of QQ / QZone share results (handed to Tencent.handleResultData): tells the user.
     */
    public IUiListener getShareQQListener() {
        // One listener object serves both QQ and QZone shares, so the same instance can be handed
        // to Tencent.handleResultData whichever share ran. Its toasts use the application context
        // because the listener outlives any single activity.
        if (mShareQQListener == null) {
            mShareQQListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    toast(App.getInstance(), "分享成功!");
                }

                @Override
                public void onError(UiError uiError) {
                    toast(App.getInstance(), "分享失败!");
                }

                @Override
                public void onCancel() {
                    toast(App.getInstance(), "分享取消!");
                }
            };
        }
        return mShareQQListener;
    }

    public void shareQQ(Activity activity, String id, String title, String imageUrl) {
        if (!isQQInstalled(activity)) {
            toast(activity, "请先安装QQ客户端!");
            return;
        }
        Bundle params = new Bundle();
        // Default type: a link share with a title, a target page, an optional picture and the app
        // name.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, getShareUrl(id));
        // The image key is added only for a non-empty address; without it the share goes out as
        // title and link only.
        if (!TextUtils.isEmpty(imageUrl)) {
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
        }
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, activity.getString(R.string.app_name));
        getTencent().shareToQQ(activity, params, getShareQQListener());
    }

    public void shareQzone(Activity activity, String id, String title, String imageUrl) {
        if (!isQQInstalled(activity)) {
            toast(activity, "请先安装QQ客户端!");
            return;
        }
        Bundle params = new Bundle();
        // The image-and-text type takes a list of picture addresses.
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, getShareUrl(id));
        ArrayList<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(imageUrl)) {
            images.add(imageUrl);
        }
        // The list is always put, even when empty (no picture given).
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, images);
        getTencent().shareToQzone(activity, params, getShareQQListener());
    }

    /**
     * Each of these three methods only picks the WeChat scene: Session is a chat, Timeline is
     * Moments, Favorite is favourites.
     */
    public void shareWechat(Activity activity, String id, String title, String imageUrl) {
        shareToWechat(activity, id, title, imageUrl, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareWechatMoments(Activity activity, String id, String title, String imageUrl) {
        shareToWechat(activity, id, title, imageUrl, SendMessageToWX.Req.WXSceneTimeline);
    }

    public void shareWechatFavorite(Activity activity, String id, String title, String imageUrl) {
        shareToWechat(activity, id, title, imageUrl, SendMessageToWX.Req.WXSceneFavorite);
    }

    /**
     * Sends a web page message to WeChat; the picture, when it can be fetched, becomes the
     * thumbnail (fetched on a background thread, sent from the main thread).
     */
    private void shareToWechat(Activity activity, String id, String title, String imageUrl, int scene) {
        if (!isWechatInstalled(activity)) {
            toast(activity, "请先安装微信客户端!");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = getShareUrl(id);
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = activity.getString(R.string.app_name);
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds makes each request's transaction string distinct;
        // WeChat returns it in the matching response.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // With no picture, the request is sent at once from the calling thread.
        if (TextUtils.isEmpty(imageUrl)) {
            getIWXAPI().sendReq(req);
            return;
        }
        // The download runs on a new thread, and the send is posted back to the main looper. If
        // the download fails the share still goes out, only without a thumbnail.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap thumb = downloadThumb(imageUrl);
            handler.post(() -> {
                if (thumb != null) {
                    msg.setThumbImage(thumb);
                }
                getIWXAPI().sendReq(req);
            });
        }).start();
    }

    private Bitmap downloadThumb(String imageUrl) {
        // Network errors, a bad address or a decoding failure all land in the catch or a null
        // check and give null.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(imageUrl).build()).execute()) {
            if (!response.isSuccessful()) {
                return null;
            }
            byte[] bytes = response.body().bytes();
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                return null;
            }
            // The picture is scaled to 120 by 120 whatever its shape, e.g. an 800x600 picture is
            // stretched into a 120x120 square.
            return Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * For example, id "42" gives SHARE_URL followed by "?id=42", while a null or empty id gives
     * SHARE_URL alone.
     */
    private String getShareUrl(String id) {
        return TextUtils.isEmpty(id) ? SHARE_URL : SHARE_URL + "?id=" + id;
    }

    private void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
