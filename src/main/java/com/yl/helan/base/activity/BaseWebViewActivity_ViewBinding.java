/*
 * Fills BaseWebViewActivity's mWebView from its layout after the base class binding has run, and
 * on unbind nulls it before letting the base class clear its own fields.
 */
package com.yl.helan.base.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.yl.helan.R;

/**
 * Binds the WebView of BaseWebViewActivity.
 */
public class BaseWebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseWebViewActivity target;

  @UiThread
  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with id webView, or if that view is not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    BaseWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    super.unbind();
  }
}
