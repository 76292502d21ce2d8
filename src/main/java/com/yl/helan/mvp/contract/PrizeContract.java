/*
 * Declares a prize screen: the presenter holds the Prize list and submits the checked entries as
 * raw maps, and the view only updates its tab title.
 */
package com.yl.helan.mvp.contract;

import com.yl.helan.base.mvp.APresenter;
import com.yl.helan.base.mvp.IView;
import com.yl.helan.bean.Prize;

import java.util.List;
import java.util.Map;

public interface PrizeContract {

    interface View extends IView {

        void updateTabTitle(String tabTitle);

    }


    abstract class Presenter extends APresenter<PrizeContract.View> {
        public Presenter(PrizeContract.View iView) {
            super(iView);
        }

        public abstract List<Prize> getDataList();

        public abstract void submitPrizeData(List<Map> checkData);
    }
}
