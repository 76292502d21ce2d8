/*
 * Finds NewChannelActivity's RecyclerView and collapse ImageView under a root view, assigns them
 * to its fields, and sets them back to null on unbind, which may run once.
 */
package com.yl.helan.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;

/**
 * Binds the views of NewChannelActivity (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class NewChannelActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has completed.
   */
  private NewChannelActivity target;

  @UiThread
  public NewChannelActivity_ViewBinding(NewChannelActivity target) {
    // Uses the decor view, so both ids may sit anywhere in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewChannelActivity_ViewBinding(final NewChannelActivity target, View source) {
    this.target = target;

    // The view must be a support-library RecyclerView, or binding stops with an exception naming
    // mRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mIconCollapse = Utils.findRequiredViewAsType(source, R.id.icon_collapse, "field 'mIconCollapse'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields, so the check above throws on a repeat call.
    this.target = null;

    target.mRecyclerView = null;
    target.mIconCollapse = null;
  }
}
