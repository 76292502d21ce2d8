package com.yl.helan.mvp.contract;

import com.yl.helan.base.mvp.IView;
import com.yl.helan.bean.TownStreet;
import com.yl.helan.mvp.presenter.BaseRegionPresenter;

import java.util.List;

/**
 * Main screen showing the region the user follows.
 */
public interface MainContract {

    interface View extends IView {

        /**
         * Shows the towns (isTown) or the villages of a town for choosing the followed region.
         */
        void updateAttentionRegionData(List<TownStreet> dataList, boolean isTown, boolean isChange);

        void updateAttentionRegionView(String regionName);
    }

    abstract class Presenter extends BaseRegionPresenter<MainContract.View> {
        public Presenter(MainContract.View iView) {
            super(iView);
        }

        public abstract void getAttentionRegionData();

        public abstract void updateAttentionRegionView();

        /**
         * Saves the chosen village as the followed region.
         */
        public abstract void editAttentionRegionData(String ruralRegionId, String ruralRegionName, String townRegionName);
    }
}
