package com.yl.helan.mvp.presenter;

import com.yl.helan.mvp.contract.NodeContract;

/**
 * Presenter that adds nothing to its contract base beyond the view.
 */
public class NodePresenter extends NodeContract.Presenter {
    public NodePresenter(NodeContract.View view) {
        super(view);
    }
}
