package com.yl.helan.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView for whole web pages: JavaScript and DOM storage on, pages fitted to the width, and
 * links opened in the view itself (so canGoBack/goBack walk its history).
 */
public class UIWebView extends WebView {

    public UIWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        setWebViewClient(new WebViewClient());
    }
}
