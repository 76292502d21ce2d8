package com.yl.helan.base.activity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yl.helan.R;
import com.yl.helan.base.mvp.AListPresenter;
import com.yl.helan.base.mvp.IListView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * Base of the paged list screens: the presenter's list in a RecyclerView inside a refresh layout
 * (pull: page 1 again, end of list: next page). initData loads page 1.
 */
public abstract class BaseListActivity<P extends AListPresenter> extends BaseActivity<P>
        implements IListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout mRefreshLayout;
    @Nullable
    @BindView(R.id.tv_empty)
    protected TextView mTvEmpty;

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
        mPresenter.getPageData(true);
    }

    protected void setDefaultItemDecoration() {
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getPageData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getPageData(false);
    }

    @Override
    public void noData() {
        if (mTvEmpty != null) {
            mTvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateList() {
        if (mTvEmpty != null) {
            mTvEmpty.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore(boolean moreData) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.setNoMoreData(!moreData);
    }

    @Override
    public void insert(int position, int count) {
        mAdapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void changeItem(int position) {
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void changeItem(int position, String payload) {
        mAdapter.notifyItemChanged(position, payload);
    }

    @Override
    public void removeItem(int position) {
        mAdapter.notifyItemRemoved(position);
    }

    @Override
    public void loadMoreError() {
        mRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void refreshError() {
        mRefreshLayout.finishRefresh(false);
    }
}
