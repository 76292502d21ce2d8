/*
 * Looks up seven views of ConsultActivity by id under one root view, stores each in the activity's
 * matching field, and sets those fields back to null in unbind. The one-argument constructor
 * searches the activity's decor view. The two-argument form takes any root that contains the same
 * ids. The binding keeps the activity until unbind, and a second unbind throws.
 */
package com.yl.helan.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;
import com.yl.helan.ui.empty.EmptyLayout;

/**
 * Binds the views of ConsultActivity (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class ConsultActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind. Null afterwards, which is how a repeated unbind is
   * detected.
   */
  private ConsultActivity target;

  @UiThread
  public ConsultActivity_ViewBinding(ConsultActivity target) {
    // The decor view holds the whole window content, so every id looked up below lies under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultActivity_ViewBinding(final ConsultActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent under source or the
    // view is not of the requested type. The layout must therefore hold all seven views.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mTvConsultR1 = Utils.findRequiredViewAsType(source, R.id.tv_consultR1, "field 'mTvConsultR1'", TextView.class);
    target.mTvConsultR2 = Utils.findRequiredViewAsType(source, R.id.tv_consultR2, "field 'mTvConsultR2'", TextView.class);
    target.mTvConsultR3 = Utils.findRequiredViewAsType(source, R.id.tv_consultR3, "field 'mTvConsultR3'", TextView.class);
    target.mTvConsultR4 = Utils.findRequiredViewAsType(source, R.id.tv_consultR4, "field 'mTvConsultR4'", TextView.class);
    target.mLLConsultResult = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLLConsultResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConsultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call trips the check above. The local copy still
    // reaches the fields.
    this.target = null;

    target.mWebView = null;
    target.mEmptyLayout = null;
    target.mTvConsultR1 = null;
    target.mTvConsultR2 = null;
    target.mTvConsultR3 = null;
    target.mTvConsultR4 = null;
    target.mLLConsultResult = null;
  }
}
