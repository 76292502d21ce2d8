/*
 * Binds the optional node RecyclerView once the parent binding has filled its own fields. On
 * unbind it clears that field before handing off to the parent.
 */
package com.yl.helan.mvp.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.yl.helan.R;
import com.yl.helan.base.fragment.BaseListFragment_ViewBinding;

public class BaseNodeFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private BaseNodeFragment target;

  @UiThread
  public BaseNodeFragment_ViewBinding(BaseNodeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRvNode = Utils.findOptionalViewAsType(source, R.id.rv_node, "field 'mRvNode'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseNodeFragment target = this.target;
    // A second unbind fails here, because the first call has already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvNode = null;

    super.unbind();
  }
}
