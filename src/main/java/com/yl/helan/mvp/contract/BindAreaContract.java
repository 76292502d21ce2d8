package com.yl.helan.mvp.contract;

import com.yl.helan.base.mvp.IView;
import com.yl.helan.bean.Option;
import com.yl.helan.mvp.presenter.BaseRegionPresenter;

import java.util.List;

/**
 * Pairs the bind-area screen with its presenter; the presenter reuses region handling from
 * BaseRegionPresenter.
 */
public interface BindAreaContract {

    interface View extends IView {

        void updateUserView(String townRegionName, String ruralRegionName, String bindRegionStatus);

        void showRegionOptionDialog(List<Option> options, boolean isTownRegion);
    }


    abstract class Presenter extends BaseRegionPresenter<BindAreaContract.View> {
        public Presenter(BindAreaContract.View iView) {
            super(iView);
        }

        public abstract void getUserBindRegionData();

        public abstract void editBindRegionData();

        /**
         * Offers the towns (isTownRegion) or the villages of the chosen town.
         */
        public abstract void onRegionOnClick(boolean isTownRegion);

        /**
         * Takes the chosen region's code and name; isTownRegion tells whether a town or a village
         * was chosen.
         */
        public abstract void updateSelectRegionData(String selectCode, String selectName, boolean isTownRegion);
    }
}
