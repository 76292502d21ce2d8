/*
 * Base fragment for a pull-to-refresh, paged list of Entity items, with the same request cycle as
 * BaseRecyclerViewActivity. initWidget looks up the three views by id, and initData then wires the
 * adapter, the listeners and the OKHttp callback, shows any cached list and starts a refresh.
 * onRefreshing and onLoadMore set mCurrentPage and call requestData, whose response flows through
 * mHandler into parseList and setListData, or into onRequestError. isRefreshing, cleared in
 * onComplete, decides replace versus append and whether a failure steps the page back. Unlike the
 * activity, it hides the soft keyboard when a drag starts, and it takes its context from
 * getActivity().
 */
package com.yl.helan.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yl.helan.AppConfig;
import com.yl.helan.R;
import com.yl.helan.adapter.BaseGeneralRecyclerAdapter;
import com.yl.helan.adapter.BaseRecyclerAdapter;
import com.yl.helan.api.OKHttp;
import com.yl.helan.bean.Entity;
import com.yl.helan.bean.ListEntity;
import com.yl.helan.cache.JsonCacheManager;
import com.yl.helan.ui.empty.EmptyLayout;
import com.yl.helan.utils.StringUtils;
import com.yl.helan.util.TDevice;
import com.yl.helan.widget.RecyclerRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public abstract class BaseRecyclerViewFragment<T extends Entity> extends BaseFragment
        implements BaseRecyclerAdapter.OnItemClickListener,
        RecyclerRefreshLayout.SuperRefreshLayoutListener,
        View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Set in initWidget; initData dereferences all three views, so they must be assigned before it
     * runs.
     */
    protected RecyclerView mRecyclerView;
    protected RecyclerRefreshLayout mRefreshLayout;
    protected EmptyLayout mErrorLayout;

    /**
     * Appended to the class name to form the cache key, for example "<class name>_2" for catalog
     * 2.
     */
    protected int mCatalog = 1;
    /**
     * Next page to request: 1 after a refresh, +1 per load-more, -1 when that load-more fails.
     */
    protected int mCurrentPage = 1;
    protected BaseRecyclerAdapter<T> mAdapter;
    protected OKHttp mHandler;
    /**
     * Keeps the refreshed or cached first page, which is the only list saved to the cache.
     */
    protected ListEntity<T> mBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    /**
     * The key is the runtime class name, "_" and mCatalog, so each subclass and catalog keeps a
     * separate cache entry.
     */
    protected String getCacheKey() {
        StringBuffer buffer = new StringBuffer(getClass().getName());
        buffer.append("_").append(mCatalog);
        String cacheKey = buffer.toString();
        return cacheKey;
    }

    @Override
    protected void initWidget(View root) {
        // findViewById searches the inflated root; the casts assume these ids map to these view
        // types in the layout.
        mRecyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        mRefreshLayout = (RecyclerRefreshLayout) root.findViewById(R.id.refreshLayout);
        mErrorLayout = (EmptyLayout) root.findViewById(R.id.error_layout);
    }

    /**
     * Override this to extract the items from the response map; the default null is treated by
     * setListData as a short, final page.
     */
    protected List<T> parseList(Map map) {
        return null;
    }

    @Override
    public void initData() {
        mBean = new ListEntity<T>();
        mAdapter = getRecyclerAdapter();
        mAdapter.setState(5, false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mErrorLayout.setOnLayoutClickListener(this);
        mRefreshLayout.setSuperRefreshLayoutListener(this);
        mAdapter.setState(5, false);

        // The layout manager comes from getLayoutManager, which gives a vertical linear list
        // unless overridden.
        mRecyclerView.setLayoutManager(getLayoutManager());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Uses the top of the first visible child, or 0 if there are none. A negative
                // value, such as -15, means that row is partly scrolled out, and pull-to-refresh
                // is then disabled.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                mRefreshLayout.setEnabled(topRowVerticalPosition >= 0);

                // 拖动时
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 隐藏软件盘
                    if (getActivity() != null && getActivity().getCurrentFocus() != null) {
                        // Runs only while the fragment is attached and some view has focus,
                        // because both getActivity() and the focused view can be null.
                        TDevice.hideSoftKeyboard(getActivity().getCurrentFocus());
                    }
                }

            }
        });

        mRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);

        // Callback used for list requests; its onAfter routes to onRequestFinish, which stops the
        // spinner and resets isRefreshing.
        mHandler = new OKHttp() {

            @Override
            public void httpSuccess(Double resultCode, Map map) {
                // Unlike the activity, a non-zero code never shows the error layout; it only sets
                // adapter state 1. A failed load-more steps the page back.
                if (resultCode == 0) {
                    List<T> list = parseList(map);
                    setListData(list);
                    onRequestSuccess(resultCode);
                } else {
                    if (!isRefreshing) mCurrentPage--;
                    mAdapter.setState(1, true);
                }
            }

            @Override
            public void httpFailure(int statusCode, String responseStr) {
                // An HTTP error and a parse error both go through onRequestError.
                onRequestError();
            }

            @Override
            public void httpPareException(String msg) {
                onRequestError();
            }

            @Override
            public void onAfter(int id) {
                onRequestFinish();
            }
        };

        // When the empty view is used, loading (type 2) is shown and the list hidden until data
        // arrives.
        boolean isNeedEmptyView = isNeedEmptyView();

        if (isNeedEmptyView) {
            mErrorLayout.setErrorType(2);
            mRefreshLayout.setVisibility(View.GONE);

            mBean = new ListEntity<T>();
            List<T> readList = null;
            if (isNeedCache()) {
                // The cached list is read with the activity as context, typed by getCacheClass.
                readList = (List<T>) JsonCacheManager.readListJson(getActivity(), getCacheKey(), getCacheClass());
            }else{
                readList = null;
            }
            mBean.setList(readList);

            // With no cached list, refresh straight away under the loading view, with no spinner.
            if (readList == null) {
                mBean.setList(new ArrayList<T>());
                onRefreshing();
            } else {
                mAdapter.addAll(mBean.getList());
                mErrorLayout.setErrorType(4);
                mRefreshLayout.setVisibility(View.VISIBLE);

                // Cached items are visible, so the spinner refresh is posted on mRoot and runs
                // after initData has returned.
                mRoot.post(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setRefreshing(true);
                        onRefreshing();
                    }
                });
            }
        } else {
            // Without the empty view, the list is shown immediately and the spinner refresh is
            // posted on mRefreshLayout.
            mErrorLayout.setErrorType(4);
            mRefreshLayout.setVisibility(View.VISIBLE);

            mRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(true);
                    onRefreshing();
                }
            });
        }

    }

    /**
     * Called once in initData and used immediately; must return a non-null adapter.
     */
    protected abstract BaseRecyclerAdapter<T> getRecyclerAdapter();

    /**
     * Listener set on mErrorLayout: a tap resets to loading and refreshes from page 1.
     */
    @Override
    public void onClick(View v) {
        mErrorLayout.setErrorType(2);
        onRefreshing();
    }

    @Override
    public void onItemClick(int position, long itemId) {

    }

    /**
     * Set by onRefreshing and cleared by onComplete; read by setListData and both failure paths.
     */
    protected boolean isRefreshing = false;

    /**
     * refresh
     */
    @Override
    public void onRefreshing() {
        //flag
        isRefreshing = true;
        //state
        mAdapter.setState(5, true);
        //page
        mCurrentPage = 1;
        //request data
        requestData();
    }

    /**
     * load more
     */
    @Override
    public void onLoadMore() {
        //state
        mAdapter.setState(isRefreshing ? 5 : 8, true);
        //page
        mCurrentPage++;
        //request data
        requestData();
    }

    /**
     * Called after onRefreshing or onLoadMore adjusts mCurrentPage. Empty here; subclasses must
     * send the request with mHandler as its callback.
     */
    protected void requestData() {

    }

    /**
     * Called only on result code 0, after the items have been applied.
     */
    protected void onRequestSuccess(double code) {

    }

    /**
     * Invoked from mHandler's onAfter when a request ends.
     */
    protected void onRequestFinish() {
        onComplete();
    }

    /**
     * An error is shown only when the list is empty, so earlier pages stay visible. A failed
     * load-more steps the page back so the next load-more asks for it again.
     */
    protected void onRequestError() {
        if (!isRefreshing) mCurrentPage--;
        if (mAdapter.getItems().size() == 0) {
            if (isNeedEmptyView()) {
                mErrorLayout.setErrorType(1);
            }
            mAdapter.setState(7, true);
        }
    }

    /**
     * Stops the refresh indicator and clears isRefreshing, so the next result appends unless a
     * refresh starts first.
     */
    protected void onComplete() {
        mRefreshLayout.onComplete();
        isRefreshing = false;
    }

    /**
     * On refresh, this saves the refresh time, replaces mBean and the adapter items, re-enables
     * load-more and caches the page. On load-more, it only appends to the adapter.
     */
    protected void setListData(final List<T> resultBean) {
        if (isRefreshing) {
            AppConfig.getAppConfig(getActivity()).set("system_time", StringUtils.getCurDateTime());
            mBean.setList(resultBean);
            mAdapter.clear();
            mAdapter.addAll(resultBean);
            mRefreshLayout.setCanLoadMore(true);
            if (isNeedCache()) {
                JsonCacheManager.saveToJson(getActivity(), getCacheKey(), mBean.getList());
            }
        } else {
            mAdapter.addAll(resultBean);
        }

        // A page under 20 items ends loading. For example, 7 items set state 1, while a full page
        // of 20 keeps load-more available.
        if (resultBean == null || resultBean.size() < 20)//每次加载回来，默认设置为20条一个请求。
            mAdapter.setState(1, true);

        // Visibility follows the adapter's total item count, not just this page. An empty total
        // gives type 3 with the empty view, or type 4 without it.
        if (mAdapter.getItems().size() > 0) {
            mErrorLayout.setErrorType(4);
            mRefreshLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mErrorLayout.setErrorType(isNeedEmptyView() ? 3 : 4);
        }

    }

    /**
     * Vertical linear layout using the host activity as context.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * Element type for the cache read; null unless a subclass overrides it.
     */
    protected Class<T> getCacheClass() {
        return null;
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    /**
     * Disabling this skips both the cache read in initData and the save after a refresh.
     */
    protected boolean isNeedCache() {
        return true;
    }

    /**
     * When false, initData shows the list at once and errors never switch mErrorLayout to type 1.
     */
    protected boolean isNeedEmptyView() {
        return true;
    }

    private void log(String msg) {
    }

}
