/*
 * Base for fragments that list node content. It builds a NodeContentAdapter over the presenter's
 * data list and forwards each tap to the presenter's itemClick. Subclasses supply the presenter
 * and may replace the layout. The node RecyclerView is bound as optional, so it can be null, and
 * every screen opened through startActivityForResult(Class) uses the same request code.
 */
package com.yl.helan.mvp.fragment;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.adapter.NodeContentAdapter;
import com.yl.helan.base.fragment.BaseListFragment;
import com.yl.helan.mvp.presenter.BaseNodePresenter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public abstract class BaseNodeFragment<P extends BaseNodePresenter> extends BaseListFragment<P> {

    /**
     * Optional binding: it stays null when the layout has no rv_node, so getNodeRecyclerView can
     * return null.
     */
    @Nullable
    @BindView(R.id.rv_node)
    RecyclerView mRvNode;

    /**
     * Tags each request made through startActivityForResult(Class) so that its result can be told
     * apart from others.
     */
    private static final int NODE_CONTENT_REQUEST_CODE = 110;

    @Override
    protected void initView() {
        setDefaultItemDecoration();
    }

    @Override
    protected MultiItemTypeAdapter getAdapter() {
        NodeContentAdapter adapter = new NodeContentAdapter(mActivity, mPresenter.getDataList());
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if(mPresenter != null)
                    mPresenter.itemClick(view,position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }

    public RecyclerView getNodeRecyclerView(){
        return mRvNode;
    }

    public void startActivityForResult(Class clazz){
        startActivityForResult(new Intent(getContext(),clazz),NODE_CONTENT_REQUEST_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_node;
    }

}
