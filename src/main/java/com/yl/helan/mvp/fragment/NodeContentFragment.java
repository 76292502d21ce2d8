/*
 * Lists the content of one node, read from the "bean" Serializable argument, and reports that
 * node's code through getNodeCode, or "" when no node is set.
 */
package com.yl.helan.mvp.fragment;

import com.yl.helan.R;
import com.yl.helan.bean.Node;
import com.yl.helan.mvp.contract.NodeContract;
import com.yl.helan.mvp.presenter.NodePresenter;

public class NodeContentFragment extends BaseNodeFragment<NodeContract.Presenter> implements NodeContract.View{

    private Node mNode;

    @Override
    protected void initView() {
        super.initView();
        // Needs arguments holding a Node under "bean"; with no arguments getArguments() returns
        // null and this line throws.
        mNode = (Node) getArguments().getSerializable("bean");
    }

    @Override
    protected void initMVP() {
        mPresenter = new NodePresenter(this);
    }

    @Override
    public String getNodeCode() {
        if(mNode == null)
            return "";
        return mNode.getNode_code();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_node_content;
    }
}
