/*
 * Looks up the four views of a RegisterActivity by id and stores them in its fields, then sets
 * them back to null on unbind. Binding has to happen after the activity's layout is set, because
 * every lookup is required: a missing id or a view of another type makes ButterKnife throw
 * IllegalStateException.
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
 * Binds the views of RegisterActivity (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * With no root given, the window's decor view is searched, so the whole activity layout is in
   * reach.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditViewSingle.class);
    target.mVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'mVerificationCode'", ClearEditViewSingle.class);
    target.mBtVerificationCode = Utils.findRequiredViewAsType(source, R.id.btn_verification_code, "field 'mBtVerificationCode'", Button.class);
    target.mBtRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtRegister'", Button.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mVerificationCode = null;
    target.mBtVerificationCode = null;
    target.mBtRegister = null;
  }
}
