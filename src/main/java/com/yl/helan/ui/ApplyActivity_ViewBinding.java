/*
 * Binds ApplyActivity's web view and error layout, found by the ids webView and error_layout, and
 * nulls both in unbind, which may run only once. Both constructors need those views in the tree
 * with these types, or they throw.
 */
package com.yl.helan.ui;

import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;
import com.yl.helan.ui.empty.EmptyLayout;
import com.yl.helan.widget.webview.UIWebView;

/**
 * Binds the views of ApplyActivity (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class ApplyActivity_ViewBinding implements Unbinder {
  private ApplyActivity target;

  @UiThread
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    target.mUIWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mUIWebView'", UIWebView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    ApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUIWebView = null;
    target.mEmptyLayout = null;
  }
}
