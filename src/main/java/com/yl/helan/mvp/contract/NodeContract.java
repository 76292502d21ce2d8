/*
 * Minimal node-content contract whose view and presenter add nothing to INodeContentView and
 * BaseNodePresenter; they exist only as named types.
 */
package com.yl.helan.mvp.contract;

import com.yl.helan.base.mvp.INodeContentView;
import com.yl.helan.mvp.presenter.BaseNodePresenter;

public interface NodeContract {

    interface View extends INodeContentView {

    }

    abstract class Presenter extends BaseNodePresenter<NodeContract.View>{
        public Presenter(NodeContract.View iView) {
            super(iView);
        }
    }
}
