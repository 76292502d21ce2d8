/*
 * Binds the list and error layout of ColumnManagerListActivity, found by the ids recyclerView and
 * error_layout, and nulls them in unbind. Lookup throws if either view is missing or has another
 * type, so the activity's layout must hold both.
 */
package com.yl.helan.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;
import com.yl.helan.ui.empty.EmptyLayout;

/**
 * Binds the views of ColumnManagerListActivity (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class ColumnManagerListActivity_ViewBinding implements Unbinder {
  private ColumnManagerListActivity target;

  @UiThread
  public ColumnManagerListActivity_ViewBinding(ColumnManagerListActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnManagerListActivity_ViewBinding(final ColumnManagerListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    ColumnManagerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mErrorLayout = null;
  }
}
