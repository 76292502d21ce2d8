/*
 * Binds the web view and error layout onto an ApplyActivity by resource id. inject looks up each
 * one as a required view and casts it to its field type, and reset nulls both fields so the
 * activity stops referencing those views.
 */
package com.yl.helan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.yl.helan.R;
import com.yl.helan.ui.empty.EmptyLayout;
import com.yl.helan.widget.webview.UIWebView;

public class ApplyActivity$$ViewInjector<T extends ApplyActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.webView, "field 'mUIWebView'");
    target.mUIWebView = (UIWebView) finder.castView(view, R.id.webView, "field 'mUIWebView'");
    view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'mEmptyLayout'");
    target.mEmptyLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'mEmptyLayout'");
  }

  @Override public void reset(T target) {
    target.mUIWebView = null;
    target.mEmptyLayout = null;
  }
}
