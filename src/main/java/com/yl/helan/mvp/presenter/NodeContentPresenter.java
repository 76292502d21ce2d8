/*
 * Builds tabbed pages for a node passed in the intent under "bean". getChildNodeList fetches the
 * node's children and, whatever the outcome, calls initData. initData makes one fragment per
 * child, or a single fragment for the node itself when there are none. Each fragment receives its
 * node under the same "bean" key.
 */
package com.yl.helan.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.yl.helan.bean.Node;
import com.yl.helan.bean.NodeResult;
import com.yl.helan.mvp.contract.NodeContentContract;
import com.yl.helan.mvp.fragment.NodeContentFragment;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class NodeContentPresenter extends NodeContentContract.Presenter {

    /**
     * Read from the intent in the constructor; initData reads its name, so it must be non-null by
     * then.
     */
    private Node mPNode;
    /**
     * Replaced only when the server returns a non-null list, so a null reply or an error keeps the
     * earlier children.
     */
    private List<Node> mChildrenItemList = new ArrayList<>();

    public NodeContentPresenter(NodeContentContract.View view, Intent intent) {
        super(view);
        mPNode = (Node) intent.getSerializableExtra("bean");
    }

    @Override
    public void initData() {

        String title = mPNode.getName();
        mView.setTitle(title);

        // No children gives one tab titled with the node's own name and showing the node itself.
        if (mChildrenItemList == null || mChildrenItemList.size() == 0){

            String[] tabTitles = {title};
            Fragment[] fragments = {createFragment(mPNode)};
            mView.setViewPagerData(tabTitles,fragments);

        }else {

            int size = mChildrenItemList.size();
            String[] tabTitles = new String[size];

            // With exactly one child, the screen title becomes that child's name instead of the
            // parent's.
            if (size==1) mView.setTitle(mChildrenItemList.get(0).getName());

            Fragment[] fragments = new Fragment[size];
            for (int i = 0; i < size; i++) {
                Node node = mChildrenItemList.get(i);
                tabTitles[i] = node.getName();
                fragments[i] = createFragment(node);
            }
            mView.setViewPagerData(tabTitles,fragments);
        }

    }

    @Override
    public void getChildNodeList() {
        if (mPNode == null) {
            return;
        }

        addRx2Destroy(new RxSubscriber<NodeResult>(Api.getNodeContentList(mPNode.getNode_code(), 1)) {
            @Override
            protected void _onNext(NodeResult nodeResult) {

                // Every branch ends in initData, so the view always gets pages, falling back to
                // the single parent tab when nothing has been loaded.
                if (nodeResult != null) {
                    List<Node> nodeResultList = nodeResult.getNodelists();
                    if (nodeResultList != null) {
                        mChildrenItemList.clear();
                        mChildrenItemList.addAll(nodeResultList);
                        initData();
                    }else {
                        initData();
                    }
                }else {
                    initData();
                }
            }
            @Override
            protected void _onError(String message) {
                initData();
            }
        });

    }

    private Fragment createFragment(Node node){

        NodeContentFragment nodeContentFragment = new NodeContentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",node);
        nodeContentFragment.setArguments(bundle);

        return nodeContentFragment;
    }

}
