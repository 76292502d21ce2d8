/*
 * Fills the image and name fields of a SubColumnGridAdapter.ViewHolder from the views of one cell,
 * and clears them again on unbind.
 */
package com.yl.helan.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;

/**
 * Binds the views of a SubColumnGridAdapter cell holder (the ButterKnife 8 form of its old injector).
 */
public class SubColumnGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubColumnGridAdapter.ViewHolder target;

  @UiThread
  public SubColumnGridAdapter$ViewHolder_ViewBinding(final SubColumnGridAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the field when the cell layout lacks the id or
    // the view has another type.
    target.mImgMedia = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'mImgMedia'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SubColumnGridAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgMedia = null;
    target.mTvName = null;
  }
}
