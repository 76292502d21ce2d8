package com.yl.helan.mvp.contract;

import com.yl.helan.base.mvp.APresenter;
import com.yl.helan.base.mvp.IView;

/**
 * Monitor playback screen.
 */
public interface MonitorContract {

    interface View extends IView {

        void startPlayMonitor(String url);
    }

    abstract class Presenter extends APresenter<MonitorContract.View> {
        public Presenter(MonitorContract.View iView) {
            super(iView);
        }

        /**
         * Fetches the play URL for the given monitor address, then hands it to startPlayMonitor.
         */
        public abstract void getMonitorPlayUrl(String url);
    }
}
