package com.yl.helan.base.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.yl.helan.Constant;
import com.yl.helan.R;
import com.yl.helan.base.mvp.APresenter;

/**
 * Base of the screens that show an HTML text from the server in a WebView (id webView).
 */
public abstract class BaseWebViewActivity<P extends APresenter> extends BaseActivity<P> {

    @BindView(R.id.webView)
    protected WebView mWebView;

    @Override
    void initBase() {
        // Links open in the same view instead of a browser.
        mWebView.setWebViewClient(new WebViewClient());
    }

    /**
     * Shows an HTML fragment; relative links and images resolve against the server.
     */
    protected void setHtml(String html) {
        mWebView.loadDataWithBaseURL(Constant.getBaseUrl(), html, "text/html", "UTF-8", null);
    }
}
