/*
 * Finds the three region rows of BindAreaActivity by view id and sets them into its fields, then
 * clears them again on unbind.
 */
package com.yl.helan.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity_ViewBinding;
import com.yl.helan.widget.YLTextViewGroup;

public class BindAreaActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BindAreaActivity target;

  @UiThread
  public BindAreaActivity_ViewBinding(BindAreaActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAreaActivity_ViewBinding(BindAreaActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is not found or the view is not a YLTextViewGroup.
    target.mYLCountry = Utils.findRequiredViewAsType(source, R.id.yl_country, "field 'mYLCountry'", YLTextViewGroup.class);
    target.mYLTown = Utils.findRequiredViewAsType(source, R.id.yl_town, "field 'mYLTown'", YLTextViewGroup.class);
    target.mYLRural = Utils.findRequiredViewAsType(source, R.id.yl_rural, "field 'mYLRural'", YLTextViewGroup.class);
  }

  @Override
  public void unbind() {
    BindAreaActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYLCountry = null;
    target.mYLTown = null;
    target.mYLRural = null;

    // The parent's bindings are released after this class's own fields.
    super.unbind();
  }
}
