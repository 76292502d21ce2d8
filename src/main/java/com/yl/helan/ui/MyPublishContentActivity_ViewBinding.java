/*
 * Extends the base list binding for MyPublishContentActivity. The superclass binds its own views
 * first, then this class wires two click handlers: iv_back calls back() and tv_menu calls
 * release(). Both views are kept so unbind can detach their listeners before handing over to the
 * superclass's unbind.
 */
package com.yl.helan.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.yl.helan.R;
import com.yl.helan.base.BaseRecyclerViewActivity_ViewBinding;

/**
 * Binds the views of MyPublishContentActivity (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class MyPublishContentActivity_ViewBinding extends BaseRecyclerViewActivity_ViewBinding {
  /**
   * This class's own reference, separate from the superclass's. It is nulled in unbind to detect a
   * repeated call.
   */
  private MyPublishContentActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewIvBack;

  private View viewTvMenu;

  @UiThread
  public MyPublishContentActivity_ViewBinding(MyPublishContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPublishContentActivity_ViewBinding(final MyPublishContentActivity target, View source) {
    // The superclass binds the shared list views before any lookup here.
    super(target, source);

    this.target = target;

    View view;
    // Only the view is required here, not a particular type. The message names the method that
    // would lose its trigger.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    // A DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
    // double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "method 'release'");
    viewTvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Throwing before touching the views stops a second call from dereferencing the already-nulled
    // view fields.
    this.target = null;


    // The listener is removed before the reference is dropped, so the view no longer holds the
    // listener that refers to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;

    // Runs last, as @CallSuper requires, so the superclass clears its own bindings after this
    // class's.
    super.unbind();
  }
}
