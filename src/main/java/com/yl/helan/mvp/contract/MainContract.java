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
         * isSelectAll and isUpdateCurrentTown are flags the view acts on along with the town list.
         */
        void updateAttentionRegionData(List<TownStreet> towm, boolean isSelectAll, boolean isUpdateCurrentTown);

        void updateAttentionRegionView(String regionName);
    }

    abstract class Presenter extends BaseRegionPresenter<MainContract.View> {
        public Presenter(MainContract.View iView) {
            super(iView);
        }

        public abstract void getAttentionRegionData();

        public abstract void updateAttentionRegionView();

        /**
         * Takes the same three values that BindAreaContract.View.updateUserView shows.
         */
        public abstract void editAttentionRegionData(String regionName, String attentionType, String ifEvent);
    }
}
