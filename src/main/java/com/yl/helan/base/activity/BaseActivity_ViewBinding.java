/*
 * Binds the optional title, menu text and back icon of the MVP BaseActivity. Each view is looked
 * up by id and may be absent, and click listeners are set only on views that exist. The clicked
 * views are kept so that unbind can remove their listeners as well as clear the fields.
 */
package com.yl.helan.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.helan.R;

/**
 * Binds the title bar of BaseActivity; every view is optional (screens without the bar).
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View mBaseMenuView;

  private View mBaseBackView;

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    target.mTvBaseTitle = Utils.findOptionalViewAsType(source, R.id.tv_base_title, "field 'mTvBaseTitle'", TextView.class);
    // Looked up directly, not through findOptionalViewAsType, because the same view also receives
    // the click listener. castView passes a null view through as null.
    view = source.findViewById(R.id.tv_base_menu);
    target.mTvBaseMenu = Utils.castView(view, R.id.tv_base_menu, "field 'mTvBaseMenu'", TextView.class);
    if (view != null) {
      mBaseMenuView = view;
      // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
      // quick double tap calls onMenuClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMenuClicked();
        }
      });
    }
    view = source.findViewById(R.id.iv_base_back);
    if (view != null) {
      mBaseBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBaseBackClicked();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBaseTitle = null;
    target.mTvBaseMenu = null;

    // This is null when the layout had no menu view, so only listeners that were actually set are
    // removed.
    if (mBaseMenuView != null) {
      mBaseMenuView.setOnClickListener(null);
      mBaseMenuView = null;
    }
    if (mBaseBackView != null) {
      mBaseBackView.setOnClickListener(null);
      mBaseBackView = null;
    }
  }
}
