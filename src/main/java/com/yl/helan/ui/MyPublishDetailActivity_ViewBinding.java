/*
 * Binds MyPublishDetailActivity's WebView, EmptyLayout and comment LinearLayout by id under a root
 * view and clears them in unbind. The activity is held until then, and a second unbind throws.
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
 * Binds the views of MyPublishDetailActivity (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class MyPublishDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null afterwards.
   */
  private MyPublishDetailActivity target;

  @UiThread
  public MyPublishDetailActivity_ViewBinding(MyPublishDetailActivity target) {
    // The decor view is the root that contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPublishDetailActivity_ViewBinding(final MyPublishDetailActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view class does not match.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mLayComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLayComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPublishDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind hits the check above and throws.
    this.target = null;

    target.mWebView = null;
    target.mEmptyLayout = null;
    target.mLayComment = null;
  }
}
