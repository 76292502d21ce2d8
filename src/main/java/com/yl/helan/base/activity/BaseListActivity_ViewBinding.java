/*
 * Adds the list, its refresh layout and an optional empty text to the title bar binding. super
 * binds the bar first, so one constructor fills both sets of fields.
 */
package com.yl.helan.base.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yl.helan.R;

/**
 * Binds the list, its refresh layout and the optional empty view of BaseListActivity.
 */
public class BaseListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseListActivity target;

  @UiThread
  public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvEmpty = Utils.findOptionalViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This class keeps its own target, separate from the parent's, so a second unbind throws here
    // before it reaches super.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTvEmpty = null;

    // Called after the list fields are cleared so the parent can clear the title bar and remove
    // its listeners. The parent's CallSuper requires this call.
    super.unbind();
  }
}
