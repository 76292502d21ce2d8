/*
 * Ties a paged list screen to its AListPresenter. initBase runs from the base onCreate after
 * initMVP and before initView. It sets a vertical LinearLayoutManager, installs the adapter from
 * getAdapter(), and registers this activity for pull-to-refresh and load-more. Through
 * IPagedListView, the getters expose the presenter, adapter, refresh layout and optional empty
 * text to shared list code.
 */
package com.yl.helan.base.activity;

import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yl.helan.R;
import com.yl.helan.base.mvp.AListPresenter;
import com.yl.helan.base.mvp.IPagedListView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * Base of the paged list screens (IPagedListView): the presenter's list in a RecyclerView inside a
 * refresh layout. initData loads page 1.
 */
public abstract class BaseListActivity<P extends AListPresenter> extends BaseActivity<P>
        implements IPagedListView {

    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout mRefreshLayout;
    @Nullable
    @BindView(R.id.tv_empty)
    protected TextView mTvEmpty;

    /**
     * getAdapter() is called once and the result is kept, so getListAdapter returns the same
     * instance the RecyclerView shows.
     */
    private MultiItemTypeAdapter mAdapter;

    /**
     * The adapter over mPresenter.getDataList().
     */
    protected abstract MultiItemTypeAdapter getAdapter();

    @Override
    void initBase() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = getAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // true asks for the first page. mPresenter already exists because initMVP ran earlier in
        // onCreate.
        mPresenter.getPageData(true);
    }

    protected void setDefaultItemDecoration() {
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public AListPresenter getListPresenter() {
        return mPresenter;
    }

    @Override
    public MultiItemTypeAdapter getListAdapter() {
        return mAdapter;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    /**
     * May return null, because the layout's empty view is optional.
     */
    @Override
    public TextView getEmptyView() {
        return mTvEmpty;
    }
}
