/*
 * Wires FactFragment's tip panel, node panel, pager and indicator after the base binding has run,
 * and routes the bind-area button to onBindAreaClicked. unbind works in reverse order: it clears
 * the four view fields, detaches the button's listener, and then lets the base binding clear its
 * own fields.
 */
package com.yl.helan.mvp.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.helan.R;
import com.yl.helan.widget.IndicatorView;

public class FactFragment_ViewBinding extends BaseNodeFragment_ViewBinding {
  private FactFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View bindAreaButton;

  @UiThread
  public FactFragment_ViewBinding(final FactFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups: a missing or wrongly typed view makes binding fail with an exception
    // instead of leaving a null field.
    target.mLLTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLLTip'", LinearLayout.class);
    target.mLLNode = Utils.findRequiredViewAsType(source, R.id.ll_node, "field 'mLLNode'", LinearLayout.class);
    target.mVPNode = Utils.findRequiredViewAsType(source, R.id.vp_node, "field 'mVPNode'", ViewPager.class);
    target.mIndiNode = Utils.findRequiredViewAsType(source, R.id.indicator_node, "field 'mIndiNode'", IndicatorView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_bindArea, "method 'onBindAreaClicked'");
    bindAreaButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindAreaClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLTip = null;
    target.mLLNode = null;
    target.mVPNode = null;
    target.mIndiNode = null;

    bindAreaButton.setOnClickListener(null);
    bindAreaButton = null;

    super.unbind();
  }
}
