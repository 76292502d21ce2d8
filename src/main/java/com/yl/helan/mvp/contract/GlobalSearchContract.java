/*
 * Declares a search screen on top of node-content views. The view supplies the search text through
 * getSearchStr and redraws through updateDataView, and the presenter adds nothing to
 * BaseNodePresenter.
 */
package com.yl.helan.mvp.contract;

import com.yl.helan.base.mvp.INodeContentView;
import com.yl.helan.mvp.presenter.BaseNodePresenter;

public interface GlobalSearchContract {

    interface View extends INodeContentView {

        void updateDataView();

        String getSearchStr();
    }

    abstract class Presenter extends BaseNodePresenter<GlobalSearchContract.View> {
        public Presenter(GlobalSearchContract.View iView) {
            super(iView);
        }
    }
}
