/*
 * A replacement of the library SmartRefreshLayout (com.scwang.smartrefresh.layout), written for
 * this project from its callers over the support library's SwipeRefreshLayout; only what the
 * project calls is here.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * A layout that refreshes its list when pulled down and loads more at the end of the list (the
 * project calls its methods on {@link com.scwang.smartrefresh.layout.SmartRefreshLayout}).
 */
public interface RefreshLayout {
}
