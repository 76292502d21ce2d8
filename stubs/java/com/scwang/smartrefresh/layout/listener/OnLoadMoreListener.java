/*
 * A replacement of the library SmartRefreshLayout (com.scwang.smartrefresh.layout), written for
 * this project from its callers over the support library's SwipeRefreshLayout; only what the
 * project calls is here.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the user has scrolled to the end of the list, to load the next page. */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
