/*
 * Wraps a SwipeRefreshLayout around its first RecyclerView child and adds load-more when that list
 * reaches its end. It registers itself as its own refresh listener. On its first layout it finds
 * the list and attaches a scroll listener. Two flags, mIsOnLoading and mCanLoadMore, keep a pull
 * refresh and a load-more from running together. The listener must be set before any pull or
 * scroll, because both paths call it directly.
 */
package com.yl.helan.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pull-to-refresh around a RecyclerView (its child), which also asks for more when the list is
 * scrolled to its end: onRefreshing on a pull, onLoadMore at the end (while load-more is allowed
 * and nothing is loading). onComplete ends either.
 */
public class RecyclerRefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView mRecycleView;
    private SuperRefreshLayoutListener mListener;
    private boolean mIsOnLoading = false;
    private boolean mCanLoadMore = true;

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The search runs only while no list is found, so later layout passes do not attach more
        // scroll listeners.
        if (mRecycleView == null) {
            findRecyclerView();
        }
    }

    private void findRecyclerView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                mRecycleView = (RecyclerView) child;
                mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being
                        // false means nothing is left below.
                        if (dy > 0 && !recyclerView.canScrollVertically(1) && canLoadMore()) {
                            loadMore();
                        }
                    }
                });
                // Only the first RecyclerView child is used; any others are ignored.
                return;
            }
        }
    }

    @Override
    public void onRefresh() {
        // A pull that starts during a load-more is refused: the spinner is switched off and
        // onRefreshing is not called.
        if (!mIsOnLoading) {
            mListener.onRefreshing();
        } else {
            setRefreshing(false);
        }
    }

    private boolean canLoadMore() {
        // A showing refresh spinner also blocks load-more, so the two never overlap.
        return mCanLoadMore && !mIsOnLoading && !isRefreshing();
    }

    private void loadMore() {
        // The flag is set before the callback, so scroll events fired during the callback cannot
        // start a second load.
        mIsOnLoading = true;
        mListener.onLoadMore();
    }

    /**
     * Ends a refresh or a load-more.
     */
    public void onComplete() {
        // This clears the load flag and the spinner together, so one call ends whichever operation
        // was running.
        mIsOnLoading = false;
        setRefreshing(false);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }

    public void setSuperRefreshLayoutListener(SuperRefreshLayoutListener listener) {
        mListener = listener;
    }

    public interface SuperRefreshLayoutListener {
        void onRefreshing();

        void onLoadMore();
    }
}
