/*
 * Connects PwdUpdateActivity's five fields to the views with the matching ids, and clears them on
 * reset.
 */
package com.yl.helan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.yl.helan.R;

public class PwdUpdateActivity$$ViewInjector<T extends com.yl.helan.ui.PwdUpdateActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair of calls finds a required view under source and casts it to the field's type:
   * ClearEditText for the four inputs and Button for the save button. The quoted description names
   * the field in the error raised for a missing view.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_oldPwd, "field 'mEtOldPwd'");
    target.mEtOldPwd = finder.castView(view, R.id.et_oldPwd, "field 'mEtOldPwd'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
    view = finder.findRequiredView(source, R.id.et_surePwd, "field 'mEtSurePwd'");
    target.mEtSurePwd = finder.castView(view, R.id.et_surePwd, "field 'mEtSurePwd'");
    view = finder.findRequiredView(source, R.id.btn_saveData, "field 'mBtSaveData'");
    target.mBtSaveData = finder.castView(view, R.id.btn_saveData, "field 'mBtSaveData'");
  }

  /**
   * Sets every bound field to null, so the activity no longer references its views.
   */
  @Override public void reset(T target) {
    target.mEtPhone = null;
    target.mEtOldPwd = null;
    target.mEtPwd = null;
    target.mEtSurePwd = null;
    target.mBtSaveData = null;
  }
}
