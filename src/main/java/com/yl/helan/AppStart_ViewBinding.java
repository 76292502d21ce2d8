/*
 * Looks up the tv_jump TextView in the given root view, stores it in the activity's mTvJump field
 * and routes its clicks to onViewClicked through a debouncing listener. unbind undoes both and may
 * run only once.
 */
package com.yl.helan;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.yl.helan.R;

/**
 * Binds the views of AppStart (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class AppStart_ViewBinding implements Unbinder {
  private AppStart target;

  private View viewTvJump;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public AppStart_ViewBinding(AppStart target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppStart_ViewBinding(final AppStart target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no tv_jump; the message names the field and the method that need
    // it.
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'mTvJump' and method 'onViewClicked'");
    target.mTvJump = Utils.castView(view, R.id.tv_jump, "field 'mTvJump'", TextView.class);
    viewTvJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AppStart target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvJump = null;

    viewTvJump.setOnClickListener(null);
    viewTvJump = null;
  }
}
