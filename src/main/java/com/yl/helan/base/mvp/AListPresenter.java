package com.yl.helan.base.mvp;

import com.yl.helan.rx.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Base presenter of a paged list (PAGE_SIZE items a page). mDataList is the one list the adapter
 * shows: it is changed in place. getPageData(true) loads page 1 again, getPageData(false) the next
 * page.
 */
public abstract class AListPresenter<V extends IListView, T> extends APresenter<V> {

    private static final int PAGE_SIZE = 20;

    protected List<T> mDataList = new ArrayList<>();

    protected boolean mIsRefresh;

    /**
     * The last page loaded.
     */
    private int mPage = 0;

    public AListPresenter(V view) {
        super(view);
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * Starts loading page 1 (isRefresh) or the next page; subclasses call super, then request
     * getPage().
     */
    public void getPageData(boolean isRefresh) {
        mIsRefresh = isRefresh;
    }

    /**
     * The page to request: 1 on refresh, else the one after the last page loaded.
     */
    protected int getPage() {
        return mIsRefresh ? 1 : mPage + 1;
    }

    /**
     * A page arrived: replaces the list (refresh) or appends to it, and updates the view.
     */
    protected void loadSuccessful(List<T> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mPage = getPage();
        if (mIsRefresh) {
            mDataList.clear();
            mDataList.addAll(list);
            mView.updateList();
            mView.finishRefresh();
            if (mDataList.isEmpty()) {
                mView.noData();
            }
        } else {
            int start = mDataList.size();
            mDataList.addAll(list);
            mView.insert(start, list.size());
        }
        mView.finishLoadMore(list.size() >= PAGE_SIZE);
    }

    protected void loadFailed() {
        if (mIsRefresh) {
            mView.refreshError();
        } else {
            mView.loadMoreError();
        }
    }

    /**
     * Loads the page from source, then loadSuccessful or loadFailed.
     */
    protected void setDataSource(Observable<List<T>> source) {
        addRx2Destroy(new RxSubscriber<List<T>>(source) {
            @Override
            protected void _onNext(List<T> list) {
                loadSuccessful(list);
            }

            @Override
            protected void _onError(String message) {
                loadFailed();
            }
        });
    }
}
