/*
 * Binds HelpActivity's one version TextView by id under a root view and nulls it again on unbind,
 * which may be called once.
 */
package com.yl.helan.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;

/**
 * Binds the views of HelpActivity (ButterKnife 8).
 */
public class HelpActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so the check there throws on a second call.
   */
  private HelpActivity target;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // The decor view is the window's top view, so tv_version is found wherever it sits in the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    // Fails with an exception naming mTvVersion if the id is missing or its view is not a
    // TextView.
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVersion = null;
  }
}
