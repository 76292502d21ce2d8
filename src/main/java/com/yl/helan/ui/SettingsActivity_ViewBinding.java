/*
 * Binds the six views of a SettingsActivity by id into its fields and clears them in unbind: a
 * toggle, three text views and two row layouts. The text in the third argument names the field in
 * ButterKnife's error when an id is missing or the view has the wrong type. Binding must come
 * after the content layout is set.
 */
package com.yl.helan.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;
import com.yl.helan.widget.togglebutton.ToggleButton;

/**
 * Binds the views of SettingsActivity (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that is searched for each id; the one-argument constructor passes the decor
   * view.
   */
  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    target.mTbLoadImg = Utils.findRequiredViewAsType(source, R.id.tb_loading_img, "field 'mTbLoadImg'", ToggleButton.class);
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
    target.mTvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'mTvAbout'", TextView.class);
    target.mTvVersionSupervise = Utils.findRequiredViewAsType(source, R.id.tv_versionSupervise, "field 'mTvVersionSupervise'", TextView.class);
    target.mTextUpdatePwd = Utils.findRequiredViewAsType(source, R.id.rl_updatePwd, "field 'mTextUpdatePwd'", RelativeLayout.class);
    target.mRlExit = Utils.findRequiredViewAsType(source, R.id.rl_exit, "field 'mRlExit'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields drops the activity's references to its views while the activity object
    // lives on; calling unbind twice throws.
    this.target = null;

    target.mTbLoadImg = null;
    target.mTvCacheSize = null;
    target.mTvAbout = null;
    target.mTvVersionSupervise = null;
    target.mTextUpdatePwd = null;
    target.mRlExit = null;
  }
}
