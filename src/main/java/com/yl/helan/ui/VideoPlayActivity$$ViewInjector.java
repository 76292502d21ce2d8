/*
 * ButterKnife injector for VideoPlayActivity. The base class first binds its own views, then this
 * injector finds the required R.id.webView view and casts it into mWebView. reset clears that
 * field again after the base reset.
 */
package com.yl.helan.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.yl.helan.R;

public class VideoPlayActivity$$ViewInjector<T extends com.yl.helan.ui.VideoPlayActivity> extends com.yl.helan.ui.BasePlayActivity$$ViewInjector<T> {
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = (WebView) finder.castView(view, R.id.webView, "field 'mWebView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mWebView = null;
  }
}
