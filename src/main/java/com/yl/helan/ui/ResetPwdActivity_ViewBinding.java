/*
 * Fills five view fields of a ResetPwdActivity from its layout by id and clears them on unbind.
 * Every lookup is required, so the layout must already be set and each id must name a view of the
 * listed type, or ButterKnife throws IllegalStateException.
 */
package com.yl.helan.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;
import com.yl.helan.widget.ClearEditViewSingle;

/**
 * Binds the views of ResetPwdActivity (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  /**
   * Uses the window's decor view as root, which holds the whole content layout.
   */
  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditViewSingle.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", ClearEditViewSingle.class);
    target.mVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'mVerificationCode'", ClearEditViewSingle.class);
    target.mBtVerificationCode = Utils.findRequiredViewAsType(source, R.id.btn_verification_code, "field 'mBtVerificationCode'", Button.class);
    target.mBtSaveData = Utils.findRequiredViewAsType(source, R.id.btn_saveData, "field 'mBtSaveData'", Button.class);
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above stops any later unbind call.
    this.target = null;

    target.mEtPhone = null;
    target.mEtPwd = null;
    target.mVerificationCode = null;
    target.mBtVerificationCode = null;
    target.mBtSaveData = null;
  }
}
