/*
 * Declares the password-reset screen: the presenter requests a code for a phone and later updates
 * the password with phone, code and new password, while the view relabels the code button and
 * turns it on or off.
 */
package com.yl.helan.mvp.contract;

import com.yl.helan.base.mvp.APresenter;
import com.yl.helan.base.mvp.IView;

public interface ForgetPassWordContract {

    interface View extends IView {

        void setBtnCodeText(String code);

        void setBtnCodeEnable(boolean isEnabled);
    }

    abstract class Presenter extends APresenter<ForgetPassWordContract.View> {
        public Presenter(ForgetPassWordContract.View iView) {
            super(iView);
        }

        public abstract void getCode(String phone);

        public abstract void updatePwd(String phone, String code, String pwd);
    }

}
