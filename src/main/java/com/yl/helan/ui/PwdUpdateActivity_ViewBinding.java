/*
 * Binds PwdUpdateActivity's four ClearEditViewSingle inputs, for phone, old password, new password
 * and its confirmation, plus the save Button, by id under a root view. unbind sets all five fields
 * back to null and drops the activity, and it may run only once.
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
 * Binds the views of PwdUpdateActivity (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class PwdUpdateActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. Null after unbind.
   */
  private PwdUpdateActivity target;

  @UiThread
  public PwdUpdateActivity_ViewBinding(PwdUpdateActivity target) {
    // The decor view is the root, covering the whole window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdUpdateActivity_ViewBinding(final PwdUpdateActivity target, View source) {
    this.target = target;

    // Each input must be a ClearEditViewSingle. Any other class under these ids fails binding with
    // the field's name in the message.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditViewSingle.class);
    target.mEtOldPwd = Utils.findRequiredViewAsType(source, R.id.et_oldPwd, "field 'mEtOldPwd'", ClearEditViewSingle.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", ClearEditViewSingle.class);
    target.mEtSurePwd = Utils.findRequiredViewAsType(source, R.id.et_surePwd, "field 'mEtSurePwd'", ClearEditViewSingle.class);
    // A plain Button. Binding fails if btn_saveData is missing or has another class.
    target.mBtSaveData = Utils.findRequiredViewAsType(source, R.id.btn_saveData, "field 'mBtSaveData'", Button.class);
  }

  @Override
  public void unbind() {
    PwdUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a repeated unbind throws at the check.
    this.target = null;

    target.mEtPhone = null;
    target.mEtOldPwd = null;
    target.mEtPwd = null;
    target.mEtSurePwd = null;
    target.mBtSaveData = null;
  }
}
