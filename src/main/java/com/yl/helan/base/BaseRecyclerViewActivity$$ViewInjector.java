/*
 * Binds the seven views that BaseRecyclerViewActivity declares. For each view id, inject finds the
 * required view in the source, casts it to the field's type and stores it on the target. reset
 * sets the same seven fields back to null so the activity no longer holds the views.
 */
package com.yl.helan.base;

import android.view.View;

import butterknife.ButterKnife;

import com.yl.helan.R;

public class BaseRecyclerViewActivity$$ViewInjector<T extends BaseRecyclerViewActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field description, if the layout has no view with this
    // id, so each of these ids must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.rl_actionbar, "field 'mRlActionbar'");
    target.mRlActionbar = finder.castView(view, R.id.rl_actionbar, "field 'mRlActionbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.tv_menu, "field 'mTvMenu'");
    target.mTvMenu = finder.castView(view, R.id.tv_menu, "field 'mTvMenu'");
  }

  /**
   * Clears exactly the fields inject set, in the same order.
   */
  @Override public void reset(T target) {
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mErrorLayout = null;
    target.mRlActionbar = null;
    target.mToolbar = null;
    target.mIvBack = null;
    target.mTvMenu = null;
  }
}
