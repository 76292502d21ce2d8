/*
 * Binds the WebView of a VideoPlayActivity on top of the views its superclass binding sets, and
 * undoes both on unbind.
 */
package com.yl.helan.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.internal.Utils;
import com.yl.helan.R;

/**
 * Binds the views of VideoPlayActivity (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class VideoPlayActivity_ViewBinding extends BasePlayActivity_ViewBinding {
  private VideoPlayActivity target;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    // The superclass binds its own fields first, from the same source root.
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // The WebView field is cleared before the superclass unbinds its own fields. @CallSuper
    // requires any further subclass to call this method.
    super.unbind();
  }
}
