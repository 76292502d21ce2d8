/*
 * Declares the registration screen. Its view has the same code-button hooks as the password-reset
 * contract, and its presenter requests a code for a phone and then registers.
 */
package com.yl.helan.mvp.contract;

import com.yl.helan.base.mvp.APresenter;
import com.yl.helan.base.mvp.IView;

public interface RegisterContract {

    interface View extends IView {

        void setBtnCodeText(String code);

        void setBtnCodeEnable(boolean isEnabled);
    }

    abstract class Presenter extends APresenter<RegisterContract.View> {
        public Presenter(RegisterContract.View iView) {
            super(iView);
        }

        public abstract void getCode(String phone);

        /**
         * Takes the phone and the SMS code that getCode asked for.
         */
        public abstract void register(String phone, String code);
    }

}
