/*
 * Binds the required banner view into MainFragment on top of the base node binding. On unbind it
 * clears that field before the base binding releases its own.
 */
package com.yl.helan.mvp.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.yl.helan.R;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding extends BaseNodeFragment_ViewBinding {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // Calling unbind twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;

    super.unbind();
  }
}
