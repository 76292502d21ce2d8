/*
 * Declares the welcome screen: an empty view and a presenter whose only own call is a login with
 * no parameters.
 */
package com.yl.helan.mvp.contract;

import com.yl.helan.base.mvp.APresenter;
import com.yl.helan.base.mvp.IView;

public interface WelcomeContract {

    interface View extends IView {

    }

    abstract class Presenter extends APresenter<WelcomeContract.View> {
        public Presenter(WelcomeContract.View iView) {
            super(iView);
        }

        public abstract void login();
    }

}
