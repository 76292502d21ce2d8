/*
 * Looks up five required views of the reset-password screen by resource id and stores each one,
 * cast to its field's type, into the matching field of the activity. The text passed with each
 * lookup names the field, so ButterKnife's error for a missing or wrongly typed view says which
 * field failed. The fields stay unset until inject runs, and reset clears them again.
 */
package com.yl.helan.ui;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.yl.helan.R;
import com.yl.helan.widget.ClearEditText;

public class ResetPwdActivity$$ViewInjector<T extends com.yl.helan.ui.ResetPwdActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
        target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
        view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
        target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
        view = finder.findRequiredView(source, R.id.tv_verification_code, "field 'mVerificationCode'");
        target.mVerificationCode = finder.castView(view, R.id.tv_verification_code, "field 'mVerificationCode'");
        view = finder.findRequiredView(source, R.id.btn_verification_code, "field 'mBtVerificationCode'");
        target.mBtVerificationCode = finder.castView(view, R.id.btn_verification_code, "field 'mBtVerificationCode'");
        view = finder.findRequiredView(source, R.id.btn_saveData, "field 'mBtSaveData'");
        target.mBtSaveData = finder.castView(view, R.id.btn_saveData, "field 'mBtSaveData'");
    }

    /**
     * Sets every field that inject filled back to null, so the activity no longer holds the views
     * it was given.
     */
    @Override public void reset(T target) {
        target.mEtPhone = null;
        target.mEtPwd = null;
        target.mVerificationCode = null;
        target.mBtVerificationCode = null;
        target.mBtSaveData = null;
    }
}
