/*
 * Binds NewDetailActivity's three injected views. inject looks up webView, error_layout and
 * ll_comment in source through the Finder, requires each one to exist, and casts it into mWebView,
 * mEmptyLayout or mLayComment.
 */
package com.yl.helan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.yl.helan.R;

public class NewDetailActivity$$ViewInjector<T extends com.yl.helan.ui.NewDetailActivity>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.error_layout, "field 'mEmptyLayout'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'mLayComment'");
    target.mLayComment = finder.castView(view, R.id.ll_comment, "field 'mLayComment'");
  }

  /**
   * Clears the bindings, so the activity's view fields stay null until inject runs again.
   */
  @Override public void reset(T target) {
    target.mWebView = null;
    target.mEmptyLayout = null;
    target.mLayComment = null;
  }
}
