/*
 * Provides default list behaviour for any screen that supplies a presenter, an adapter, a refresh
 * layout and an optional empty view. Refresh and load-more gestures call the presenter's
 * getPageData, and the presenter's loadSuccessful and loadFailed call back into updateList,
 * insert, noData and the finish methods below.
 */
package com.yl.helan.base.mvp;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * The list side of IListView, shared by BaseListActivity and BaseListFragment: the presenter's list
 * in an adapter inside a refresh layout (pull: page 1 again, end of list: next page).
 */
public interface IPagedListView extends IListView, OnRefreshListener, OnLoadMoreListener {

    AListPresenter getListPresenter();

    MultiItemTypeAdapter getListAdapter();

    SmartRefreshLayout getRefreshLayout();

    /**
     * The view shown when the list is empty, or null.
     */
    TextView getEmptyView();

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getListPresenter().getPageData(true);
    }

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getListPresenter().getPageData(false);
    }

    @Override
    default void noData() {
        // getEmptyView may return null when the layout has no empty view, so every use is guarded.
        if (getEmptyView() != null) {
            getEmptyView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    default void updateList() {
        if (getEmptyView() != null) {
            getEmptyView().setVisibility(View.GONE);
        }
        getListAdapter().notifyDataSetChanged();
    }

    @Override
    default void finishRefresh() {
        getRefreshLayout().finishRefresh();
    }

    @Override
    default void finishLoadMore(boolean moreData) {
        getRefreshLayout().finishLoadMore();
        // Example: a page of 20 items (PAGE_SIZE) gives moreData true and keeps load-more on; a
        // page of 7 items sets no more data.
        getRefreshLayout().setNoMoreData(!moreData);
    }

    @Override
    default void insert(int position, int count) {
        // position is the list size before the page was appended; with 20 items and 20 more, this
        // becomes notifyItemRangeInserted(20, 20).
        getListAdapter().notifyItemRangeInserted(position, count);
    }

    @Override
    default void changeItem(int position) {
        getListAdapter().notifyItemChanged(position);
    }

    @Override
    default void changeItem(int position, String payload) {
        getListAdapter().notifyItemChanged(position, payload);
    }

    @Override
    default void removeItem(int position) {
        getListAdapter().notifyItemRemoved(position);
    }

    @Override
    default void loadMoreError() {
        getRefreshLayout().finishLoadMore(false);
    }

    @Override
    default void refreshError() {
        getRefreshLayout().finishRefresh(false);
    }
}
