/*
 * Fills EmergencyContentActivity's four TextViews for title, publish time, status and content by
 * looking up their ids under a root view. unbind sets them back to null. The binding stores the
 * activity only until unbind, which can run once.
 */
package com.yl.helan.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;

/**
 * Binds the views of EmergencyContentActivity (ButterKnife 8).
 */
public class EmergencyContentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here marks the binding as already undone.
   */
  private EmergencyContentActivity target;

  @UiThread
  public EmergencyContentActivity_ViewBinding(EmergencyContentActivity target) {
    // Defaults the root to the decor view, the top of the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyContentActivity_ViewBinding(final EmergencyContentActivity target, View source) {
    this.target = target;

    // Required lookup: if the layout lacks item_title or holds a non-TextView under it, binding
    // fails with a message naming mTvTitle.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'mTvTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    EmergencyContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind throws at the check above, while the local copy still
    // nulls the fields.
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvStatus = null;
    target.mTvContent = null;
  }
}
