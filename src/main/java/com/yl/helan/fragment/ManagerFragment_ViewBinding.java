/*
 * Puts the image views with ids iv_emergencyBroadcast and iv_addColumnContent into
 * ManagerFragment's fields when constructed, and sets those fields back to null in unbind.
 * Construction throws if either id is missing from source or is not an ImageView, so the layout
 * must hold both.
 */
package com.yl.helan.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;

/**
 * Binds the views of ManagerFragment (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class ManagerFragment_ViewBinding implements Unbinder {
  private ManagerFragment target;

  @UiThread
  public ManagerFragment_ViewBinding(final ManagerFragment target, View source) {
    this.target = target;

    target.mEmergencyBroadcast = Utils.findRequiredViewAsType(source, R.id.iv_emergencyBroadcast, "field 'mEmergencyBroadcast'", ImageView.class);
    target.mAddColumnContent = Utils.findRequiredViewAsType(source, R.id.iv_addColumnContent, "field 'mAddColumnContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    ManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind throw at the check above.
    this.target = null;

    target.mEmergencyBroadcast = null;
    target.mAddColumnContent = null;
  }
}
