/*
 * Binds MyMessageActivity's EmptyLayout, found under error_layout, into mErrorLayout, and clears
 * it again on unbind. A second unbind throws.
 */
package com.yl.helan.ui;

import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;
import com.yl.helan.ui.empty.EmptyLayout;

/**
 * Binds the views of MyMessageActivity (ButterKnife 8).
 */
public class MyMessageActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind. A null value here marks the binding as spent.
   */
  private MyMessageActivity target;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // Searches from the decor view, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    // The view under error_layout must be an EmptyLayout, or binding fails with a message naming
    // mErrorLayout.
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    MyMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field so a repeated unbind throws at the check.
    this.target = null;

    target.mErrorLayout = null;
  }
}
