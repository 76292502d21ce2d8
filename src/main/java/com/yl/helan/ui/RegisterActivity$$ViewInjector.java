/*
 * Binds RegisterActivity's phone field, code field and two buttons to their layout ids, and
 * unbinds them on reset.
 */
package com.yl.helan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.yl.helan.R;

public class RegisterActivity$$ViewInjector<T extends com.yl.helan.ui.RegisterActivity> implements ButterKnife.Injector<T> {
  /**
   * Finds each required view under source and casts it to its field's type; the code input is
   * bound from tv_verification_code as a ClearEditText. A missing view raises an error naming the
   * field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.tv_verification_code, "field 'mVerificationCode'");
    target.mVerificationCode = finder.castView(view, R.id.tv_verification_code, "field 'mVerificationCode'");
    view = finder.findRequiredView(source, R.id.btn_verification_code, "field 'mBtVerificationCode'");
    target.mBtVerificationCode = finder.castView(view, R.id.btn_verification_code, "field 'mBtVerificationCode'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtRegister'");
    target.mBtRegister = finder.castView(view, R.id.btn_register, "field 'mBtRegister'");
  }

  /**
   * Clears all four fields, so the activity no longer references its views.
   */
  @Override public void reset(T target) {
    target.mEtPhone = null;
    target.mVerificationCode = null;
    target.mBtVerificationCode = null;
    target.mBtRegister = null;
  }
}
