/*
 * Declares the settings screen: the presenter works out and clears the app cache and logs out,
 * while the view shows the cache figure as a ready-made string.
 */
package com.yl.helan.mvp.contract;

import com.yl.helan.base.mvp.APresenter;
import com.yl.helan.base.mvp.IView;

public interface SettingContract {

    interface View extends IView {

        void updateCache(String cache);
    }

    abstract class Presenter extends APresenter<SettingContract.View> {
        public Presenter(SettingContract.View iView) {
            super(iView);
        }

        public abstract void calculateAppCache();

        public abstract void clearAppCache();

        public abstract void logout();
    }
}
