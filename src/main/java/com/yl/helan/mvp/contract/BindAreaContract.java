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

        void updateUserView(String regionName, String attentionType, String ifEvent);

        void showRegionOptionDialog(List<Option> options, boolean isSingle);
    }


    abstract class Presenter extends BaseRegionPresenter<BindAreaContract.View> {
        public Presenter(BindAreaContract.View iView) {
            super(iView);
        }

        public abstract void getUserBindRegionData();

        public abstract void editBindRegionData();

        /**
         * isSingle is passed on to showRegionOptionDialog to pick single or multiple selection.
         */
        public abstract void onRegionOnClick(boolean isSingle);

        /**
         * Takes the chosen event type and area; isEvent tells which of the two selections is being
         * set.
         */
        public abstract void updateSelectRegionData(String eventType, String eventArea, boolean isEvent);
    }
}
