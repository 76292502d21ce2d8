/*
 * A replacement of the library SmartRefreshLayout (com.scwang.smartrefresh.layout), written for
 * this project from its callers over the support library's SwipeRefreshLayout; only what the
 * project calls is here.
 */
package com.scwang.smartrefresh.layout.listener;

/** Both listeners in one. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
