/*
 * Binds the pager and the empty view of BaseViewPagerActivity on top of the title bar binding, and
 * sends a click on the empty view to onEmptyViewClicked. Both ids are required, so a missing one
 * fails while binding.
 */
package com.yl.helan.base.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.helan.R;

/**
 * Binds the pager and the empty view of BaseViewPagerActivity.
 */
public class BaseViewPagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseViewPagerActivity target;

  private View mEmptyView;

  @UiThread
  public BaseViewPagerActivity_ViewBinding(final BaseViewPagerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_base, "field 'mViewPager'", ViewPager.class);
    // Looked up once as a plain View because it serves both as the mTvEmpty field and as the click
    // target. The error text names both.
    view = Utils.findRequiredView(source, R.id.tv_empty, "field 'mTvEmpty' and method 'onEmptyViewClicked'");
    target.mTvEmpty = Utils.castView(view, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    mEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmptyViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BaseViewPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvEmpty = null;

    // mEmptyView is always set once the constructor finishes, so unlike the parent's optional
    // views it needs no null check.
    mEmptyView.setOnClickListener(null);
    mEmptyView = null;

    super.unbind();
  }
}
