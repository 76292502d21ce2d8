/*
 * Base screen for node content lists. It sets the default item divider, launches other screens for
 * a result under one fixed request code, and builds an adapter over the presenter's data list.
 * Taps on list items are forwarded to the presenter.
 */
package com.yl.helan.mvp.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yl.helan.adapter.NodeContentAdapter;
import com.yl.helan.base.activity.BaseListActivity;
import com.yl.helan.mvp.presenter.BaseNodePresenter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public abstract class BaseNodeActivity<P extends BaseNodePresenter> extends BaseListActivity<P> {

    /**
     * Every launch through startActivityForResult(Class) uses this one code, so the returned code
     * alone cannot tell the launched screens apart.
     */
    private static final int NODE_CONTENT_REQUEST_CODE = 110;

    @Override
    protected void initView() {
        setDefaultItemDecoration();
    }

    public void startActivityForResult(Class clazz) {
        Intent intent = new Intent(this, clazz);
        startActivityForResult(intent, NODE_CONTENT_REQUEST_CODE);
    }

    @Override
    protected MultiItemTypeAdapter getAdapter() {
        NodeContentAdapter adapter = new NodeContentAdapter(this, mPresenter.getDataList());
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // If there is no presenter yet, the tap is dropped.
                if (mPresenter != null) {
                    mPresenter.itemClick(view, position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        return adapter;
    }
}
