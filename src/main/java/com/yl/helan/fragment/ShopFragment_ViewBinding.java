/*
 * Binds ShopFragment's web view and error layout, found by the ids webView and error_layout, and
 * releases both in unbind. Both views must exist in source with exactly these types, or
 * construction throws.
 */
package com.yl.helan.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;
import com.yl.helan.ui.empty.EmptyLayout;
import com.yl.helan.widget.webview.UIWebView;

/**
 * Binds the views of ShopFragment (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    target.mUIWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mUIWebView'", UIWebView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so unbind succeeds only once per binding.
    this.target = null;

    target.mUIWebView = null;
    target.mEmptyLayout = null;
  }
}
