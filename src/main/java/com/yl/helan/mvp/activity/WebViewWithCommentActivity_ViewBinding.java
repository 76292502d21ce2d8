/*
 * Binds WebViewWithCommentActivity's mLlRoot field to the ll_root view, after the base class has
 * bound its own views, and clears it again in unbind. The one-argument constructor looks views up
 * in the window's decor view. unbind sets target to null before clearing fields, so calling it
 * twice throws IllegalStateException.
 */
package com.yl.helan.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseWebViewActivity_ViewBinding;

public class WebViewWithCommentActivity_ViewBinding extends BaseWebViewActivity_ViewBinding {
  private WebViewWithCommentActivity target;

  @UiThread
  public WebViewWithCommentActivity_ViewBinding(WebViewWithCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewWithCommentActivity_ViewBinding(WebViewWithCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception naming the field if ll_root is missing
    // or is not a LinearLayout.
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebViewWithCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRoot = null;

    super.unbind();
  }
}
