/*
 * Binds PrizeDetailActivity's ListView under listview and its EmptyLayout under error_layout into
 * the activity, and nulls them in unbind. A second unbind throws.
 */
package com.yl.helan.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;
import com.yl.helan.ui.empty.EmptyLayout;

/**
 * Binds the views of PrizeDetailActivity (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class PrizeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value means the binding is spent.
   */
  private PrizeDetailActivity target;

  @UiThread
  public PrizeDetailActivity_ViewBinding(PrizeDetailActivity target) {
    // The decor view root makes both ids findable anywhere in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeDetailActivity_ViewBinding(final PrizeDetailActivity target, View source) {
    this.target = target;

    // Must be a ListView, or binding fails with a message naming mListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    PrizeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call throws at the check above.
    this.target = null;

    target.mListView = null;
    target.mEmptyLayout = null;
  }
}
