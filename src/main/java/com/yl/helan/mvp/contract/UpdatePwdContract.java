/*
 * Declares the change-password screen. The view exposes the phone, the old password, the new
 * password and its repeat, while modifyPassword itself takes no parameters.
 */
package com.yl.helan.mvp.contract;

import com.yl.helan.base.mvp.APresenter;
import com.yl.helan.base.mvp.IView;

public interface UpdatePwdContract {

    interface View extends IView {

        String getPhone();

        String getOldPwd();

        String getNewPwd();

        String getSureNewPwd();
    }

    abstract class Presenter extends APresenter<UpdatePwdContract.View> {
        public Presenter(UpdatePwdContract.View iView) {
            super(iView);
        }

        public abstract void modifyPassword();
    }
}
