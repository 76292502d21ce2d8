/*
 * Binds NewDetailActivity's WebView, EmptyLayout and comment LinearLayout found by id under a root
 * view, and nulls them in unbind. The binding holds the activity only until unbind, and a second
 * call throws.
 */
package com.yl.helan.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;
import com.yl.helan.ui.empty.EmptyLayout;

/**
 * Binds the views of NewDetailActivity (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class NewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That null marks the binding as already undone.
   */
  private NewDetailActivity target;

  @UiThread
  public NewDetailActivity_ViewBinding(NewDetailActivity target) {
    // The decor view is the window's top view, so every bound id lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDetailActivity_ViewBinding(final NewDetailActivity target, View source) {
    this.target = target;

    // A missing id or a different view class fails binding, with the field name in the exception
    // message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mLayComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLayComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind meets the null check and throws.
    this.target = null;

    target.mWebView = null;
    target.mEmptyLayout = null;
    target.mLayComment = null;
  }
}
