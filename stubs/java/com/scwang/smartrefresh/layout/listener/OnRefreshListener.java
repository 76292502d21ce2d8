/*
 * A replacement of the library SmartRefreshLayout (com.scwang.smartrefresh.layout), written for
 * this project from its callers over the support library's SwipeRefreshLayout; only what the
 * project calls is here.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the user pulls the list down to refresh it. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
