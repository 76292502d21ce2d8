/*
 * A replacement of the library SmartRefreshLayout (com.scwang.smartrefresh.layout), written for
 * this project from its callers over the support library's SwipeRefreshLayout; only what the
 * project calls is here.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A layout that refreshes its list when pulled down and loads more at the end of the list.
 */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** With no more data, the end of the list no longer asks for more. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Shows the refresh indicator and calls the refresh listener, as a pull would. */
    boolean autoRefresh();

    /** Calls the load-more listener, as reaching the end of the list would. */
    boolean autoLoadMore();

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout finishLoadMoreWithNoMoreData();

    boolean isRefreshing();

    boolean isLoading();
}
