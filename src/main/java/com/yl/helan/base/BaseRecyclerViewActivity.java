/*
 * Base activity for a pull-to-refresh, paged list of Entity items in a RecyclerView, with an
 * EmptyLayout on top for the loading, error and empty states. initData wires the adapter, the
 * listeners and the OKHttp callback mHandler, shows any cached list, and starts a refresh.
 * onRefreshing resets mCurrentPage to 1 and onLoadMore advances it; both then call requestData,
 * and the response comes back through mHandler to parseList and setListData, or to onRequestError.
 * The shared isRefreshing flag, set by onRefreshing and cleared by onComplete after each request,
 * decides whether results replace or extend the list and whether a failure steps the page back.
 */
package com.yl.helan.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.yl.helan.widget.RecyclerRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public abstract class BaseRecyclerViewActivity<T extends Entity> extends BaseActivity
        implements BaseRecyclerAdapter.OnItemClickListener,
        RecyclerRefreshLayout.SuperRefreshLayoutListener,
        View.OnClickListener,
        BaseGeneralRecyclerAdapter.Callback {
    private final String TAG = this.getClass().getSimpleName();

    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    protected RecyclerRefreshLayout mRefreshLayout;
    @BindView(R.id.error_layout)
    protected EmptyLayout mErrorLayout;
    @BindView(R.id.rl_actionbar)
    protected RelativeLayout mRlActionbar;
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.iv_back)
    protected ImageView mIvBack;
    @BindView(R.id.tv_menu)
    protected TextView mTvMenu;

    /**
     * Part of the cache key, so each catalog value caches its own list; catalog 1 gives the key
     * "<class name>_1".
     */
    protected int mCatalog = 1;
    /**
     * Page to request next: set to 1 by a refresh, incremented by a load-more, and decremented
     * again when that load-more fails.
     */
    protected int mCurrentPage = 1;
    protected BaseRecyclerAdapter<T> mAdapter;
    protected OKHttp mHandler;
    /**
     * Holds the list from the last refresh or from the cache; only this list is written to the
     * cache, never the appended pages.
     */
    protected ListEntity<T> mBean;

    @Override
    public int getContentView() {
        return R.layout.activity_base_recycler_view;
    }

    /**
     * Called once in initData, and the result is used at once, so it must not return null.
     */
    protected abstract BaseRecyclerAdapter<T> getRecyclerAdapter();

    /**
     * 解析服务器返回的内容
     *
     * @param map 服务器返回的数据
     * @return 要显示的数据的list
     */
    protected List<T> parseList(Map map) {
        // Subclasses override this to pull the items out of the response map; the default null
        // reaches setListData, which treats it as a final page and sets adapter state 1.
        return null;
    }

    /**
     * Builds the key from the runtime class name plus "_" plus mCatalog, so each subclass and
     * catalog gets its own cache entry.
     */
    protected String getCacheKey() {
        return new StringBuffer(getClass().getName())
                .append("_").append(mCatalog).toString();
    }

    @Override
    public void initData() {
        super.initData();

        mBean = new ListEntity<T>();
        mAdapter = getRecyclerAdapter();
        mAdapter.setState(5, false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mErrorLayout.setOnLayoutClickListener(this);
        mRefreshLayout.setSuperRefreshLayoutListener(this);
        mAdapter.setState(5, false);

        // The overridable getLayoutManager supplies the layout manager, a vertical linear list by
        // default.
        mRecyclerView.setLayoutManager(getLayoutManager());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This is the top edge of the first visible child, or 0 when the list is empty. It
                // goes negative once that row is partly scrolled above the list, so
                // pull-to-refresh stays enabled only while that row is fully in view. A top of -30
                // disables it; a top of 0 enables it.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                mRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }
        });

        mRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);

        // Callback object for the list requests; onAfter leads to onRequestFinish, which stops the
        // refresh spinner and clears isRefreshing.
        mHandler = new OKHttp() {

            @Override
            public void httpSuccess(Double resultCode, Map map) {
                // Only code 0 is parsed. Any other code shows error type 5 on an empty list, or
                // sets adapter state 1 otherwise. A failed load-more steps the page back.
                if (resultCode == 0) {
                    List<T> list = parseList(map);
                    setListData(list);
                    onRequestSuccess(resultCode);
                } else {
                    if (!isRefreshing) mCurrentPage--;
                    if (mAdapter.getCount() == 0) {
                        mErrorLayout.setErrorType(5);
                    } else {
                        mAdapter.setState(1, true);
                    }
                }
            }

            @Override
            public void httpFailure(int statusCode, String responseStr) {
                // Both an HTTP failure and a parse failure take the same error path.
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

        // With the empty view, the loading state (type 2) covers everything and the list stays
        // hidden until the cache or the network provides items.
        boolean isNeedEmptyView = isNeedEmptyView();

        if (isNeedEmptyView) {
            mErrorLayout.setErrorType(2);
            mRefreshLayout.setVisibility(View.GONE);

            mBean = new ListEntity<T>();
            List<T> readList = null;
            if (isNeedCache()) {
                // Reads the cached list under getCacheKey, typed by getCacheClass, which is null
                // unless overridden.
                readList = (List<T>) JsonCacheManager.readListJson(mContext, getCacheKey(), getCacheClass());
            }else{
                readList = null;
            }
            mBean.setList(readList);

            // With nothing cached, refresh at once behind the loading view, without the spinner.
            if (readList == null) {
                mBean.setList(new ArrayList<T>());
                onRefreshing();
            } else {
                mAdapter.addAll(mBean.getList());
                mErrorLayout.setErrorType(4);
                mRefreshLayout.setVisibility(View.VISIBLE);

                // Cached items are already shown, so the refresh runs as a posted task on the
                // content view, on a later pass of the main thread after initData returns, with
                // the spinner turned on.
                getWindow().getDecorView().findViewById(android.R.id.content).post(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setRefreshing(true);
                        onRefreshing();
                    }
                });
            }
        } else {
            // Without the empty view, the list is shown at once and the spinner refresh is posted
            // in the same way.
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
     * Registered on mErrorLayout in initData: a tap there shows loading again and retries with a
     * fresh refresh.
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
     * True from onRefreshing until onComplete. While it is set, setListData replaces the list and
     * a failure leaves mCurrentPage alone.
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
     * Called by onRefreshing and onLoadMore after they set mCurrentPage. It does nothing here, so
     * a subclass must override it to send a request that reports back through mHandler.
     */
    protected void requestData() {

    }

    /**
     * Hook run only for result code 0, after setListData has applied the items.
     */
    protected void onRequestSuccess(double code) {

    }

    /**
     * Runs from mHandler's onAfter once a request has ended.
     */
    protected void onRequestFinish() {
        onComplete();
    }

    /**
     * The error state is set only when nothing is listed, so items stay visible after a failed
     * load-more, whose page is stepped back so the next load-more asks for it again.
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
     * Stops the refresh layout's indicator and clears the flag, so the next result is treated as a
     * load-more unless onRefreshing runs first.
     */
    protected void onComplete() {
        mRefreshLayout.onComplete();
        isRefreshing = false;
    }

    protected void setListData(final List<T> resultBean) {
        if (isRefreshing) {
            // Records the time of this successful refresh as "system_time" in the app config.
            AppConfig.getAppConfig(mContext).set("system_time", StringUtils.getCurDateTime());
            // A refresh replaces both mBean's list and the adapter contents and re-enables
            // load-more. Only this first page is then cached.
            mBean.setList(resultBean);
            mAdapter.clear();
            mAdapter.addAll(resultBean);
            mRefreshLayout.setCanLoadMore(true);
            if (isNeedCache()) {
                JsonCacheManager.saveToJson(mContext, getCacheKey(), mBean.getList());
            }
        } else {
            // A load-more appends to the adapter only; mBean and the cache keep the first page.
            mAdapter.addAll(resultBean);
        }

        // Fewer than 20 items marks the last page. For example, 12 items set state 1. Exactly 20
        // leaves load-more on, so a final full page costs one more request, which returns 0 items
        // and then sets state 1.
        if (resultBean == null || resultBean.size() < 20)//每次加载回来，默认设置为20条一个请求。
            mAdapter.setState(1, true);

        // Any items, old or new, show the list. An empty result shows type 3 if the empty view is
        // used, otherwise type 4.
        if (mAdapter.getItems().size() > 0) {
            mErrorLayout.setErrorType(4);
            mRefreshLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mErrorLayout.setErrorType(isNeedEmptyView() ? 3 : 4);
        }

    }

    /**
     * LinearLayoutManager with just a context lays items out vertically.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    /**
     * Element class for reading the cache in initData; the default null is passed through as is.
     */
    protected Class<T> getCacheClass() {
        return null;
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    /**
     * Controls both the cache read in initData and the cache write after each refresh.
     */
    protected boolean isNeedCache() {
        return true;
    }

    /**
     * Controls whether the loading, error and empty states are shown on mErrorLayout.
     */
    protected boolean isNeedEmptyView() {
        return true;
    }

    private void log(String msg) {
    }

    @Override
    public Context getContext() {
        return mContext;
    }

}
