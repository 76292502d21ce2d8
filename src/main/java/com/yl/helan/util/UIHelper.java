package com.yl.helan.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.yl.helan.AppContext;
import com.yl.helan.bean.User;
import com.yl.helan.mvp.activity.LoginActivity;
import com.yl.helan.utils.StringUtils;
import com.yl.helan.widget.datepicker.AssetsUtils;
import com.yl.helan.widget.datepicker.DatePicker;
import com.yl.helan.widget.datepicker.bean.Province;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The old version's screen helpers: toasts, web content, the bound-region state, downloads,
 * logout and cache clearing.
 */
public class UIHelper {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The logged-in user's bound village: 0 = bound and approved (status "1"), 1 = bound but not
     * yet approved, 2 = none bound.
     */
    public static int judgeUserBindRegion() {
        User user = AppContext.getInstance().getLoginUser();
        if (StringUtils.isEmpty(user.getBindRegionId())) {
            return 2;
        }
        return "1".equals(user.getBindRegionStatus()) ? 0 : 1;
    }

    /**
     * Downloads url to the public Downloads folder through the system's download service, the
     * notification titled title.
     */
    public static void openDownLoadService(Context context, String url, String title) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(request);
    }

    /**
     * Settings for showing setupWebContent pages: JavaScript on, UTF-8, no zoom, links opened in
     * the view itself.
     */
    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSupportZoom(false);
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * A whole HTML page around the body, sized for the phone, pictures no wider than the screen.
     */
    public static String setupWebContent(Context context, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>body{margin:12px;line-height:1.6;word-wrap:break-word;}"
                + "img,video{max-width:100%;height:auto;}</style></head><body>"
                + (body == null ? "" : body)
                + "</body></html>";
    }

    /**
     * Clears the old login and opens the login screen in place of the current one.
     */
    public static void userLogoutSystem(Activity activity) {
        AppContext.getInstance().cleanLoginInfo();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void clearAppCache(Activity activity) {
        AppContext.getInstance().clearAppCache();
    }

    /**
     * The provinces, their cities and counties of the assets file city.json; null when it is
     * missing.
     */
    public static List<Province> getCityList(Context context) {
        String json = AssetsUtils.readText(context, "city.json");
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<List<Province>>() {
        }.getType());
    }

    public static DatePicker getDatePicker(Activity activity) {
        return new DatePicker(activity);
    }
}
