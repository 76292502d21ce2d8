/*
 * Declares the fact screen on top of the node-content view and presenter. The presenter loads the
 * user's binding and the fact nodes and exposes the node list. The view redraws the nodes and
 * switches between the unbound and bound states.
 */
package com.yl.helan.mvp.contract;

import com.yl.helan.base.mvp.INodeContentView;
import com.yl.helan.bean.Node;
import com.yl.helan.mvp.presenter.BaseNodePresenter;

import java.util.List;

public interface FactContract {

    interface View extends INodeContentView {

        void updateFactNodeView();

        void updateUnBindState();

        void updateHaveBindState();
    }

    abstract class Presenter extends BaseNodePresenter<FactContract.View> {
        public Presenter(FactContract.View iView) {
            super(iView);
        }

        public abstract void initUserBindData();

        public abstract void getFactNodeData();

        /**
         * Returns the loaded nodes directly, unlike getFactNodeData, which hands its result to the
         * view.
         */
        public abstract List<Node> getFactNodeList();
    }
}
