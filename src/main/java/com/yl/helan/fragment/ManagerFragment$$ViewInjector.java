/*
 * Binds ManagerFragment's two image fields to their views by id. inject looks each view up in the
 * source, failing if it is absent, and casts it into the target field; reset clears both fields
 * again.
 */
package com.yl.helan.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.yl.helan.R;

public class ManagerFragment$$ViewInjector<T extends ManagerFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_emergencyBroadcast, "field 'mEmergencyBroadcast'");
    target.mEmergencyBroadcast = (ImageView) finder.castView(view, R.id.iv_emergencyBroadcast, "field 'mEmergencyBroadcast'");
    view = finder.findRequiredView(source, R.id.iv_addColumnContent, "field 'mAddColumnContent'");
    target.mAddColumnContent = (ImageView) finder.castView(view, R.id.iv_addColumnContent, "field 'mAddColumnContent'");
  }

  @Override public void reset(T target) {
    target.mEmergencyBroadcast = null;
    target.mAddColumnContent = null;
  }
}
