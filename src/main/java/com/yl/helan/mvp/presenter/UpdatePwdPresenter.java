/*
 * Validates a password change read from the view, sends the phone, old and new password to the
 * server, and returns to the login screen on success.
 */
package com.yl.helan.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.yl.helan.R;
import com.yl.helan.mvp.activity.LoginActivity;
import com.yl.helan.mvp.contract.UpdatePwdContract;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxSubscriber;
import com.yl.helan.utils.RegexUtils;

public class UpdatePwdPresenter extends UpdatePwdContract.Presenter {

    private static final String TAG = "UpdatePwdPresenter";

    public UpdatePwdPresenter(UpdatePwdContract.View view) {
        super(view);
    }

    @Override
    public void modifyPassword() {

        // Checks run in a fixed order, and the first failure toasts its message and returns. The
        // order is: phone empty or malformed, old password empty, new password empty or failing
        // RegexUtils.isMatchesPwd, new equal to old, confirmation empty, confirmation different.
        String phone = mView.getPhone();
        String oldPwd = mView.getOldPwd();
        String newPwd = mView.getNewPwd();
        String sureNewPwd = mView.getSureNewPwd();


        if(TextUtils.isEmpty(phone)){
            mView.toast(R.string.t_phone_is_empty);
            return;
        }
        if (!RegexUtils.isMobilePhoneNumber(phone)) {
            mView.toast(R.string.t_phone_format_error);
            return;
        }

        if (TextUtils.isEmpty(oldPwd)) {
            mView.toast(R.string.t_password_old_is_empty);
            return;
        }

        if (TextUtils.isEmpty(newPwd)) {
            mView.toast(R.string.t_password_new_is_empty);
            return;
        }
        if (!RegexUtils.isMatchesPwd(newPwd)) {
            mView.toast(R.string.t_password_new_format_error);
            return;
        }

        // oldPwd and newPwd are known non-empty here, so neither equals call runs on null.
        if (oldPwd.equals(newPwd)) {
            mView.toast(R.string.t_password_new_old_equal);
            return;
        }

        if (TextUtils.isEmpty(sureNewPwd)) {
            mView.toast(R.string.t_password_confirm_is_empty);
            return;
        }

        if (!newPwd.equals(sureNewPwd)) {
            mView.toast(R.string.t_password_differ);
            return;
        }

        // Only _onNext is overridden, so failures get the base RxSubscriber handling.
        addRx2Destroy(new RxSubscriber<String>(Api.updatePwd(phone,oldPwd,newPwd)) {

            @Override
            protected void _onNext(String t) {
                mView.toast(R.string.t_change_psw_success);
                mView.gotoActivityAndFinish(new Intent(mContext, LoginActivity.class));
            }

        });
    }

}
