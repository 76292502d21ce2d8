package com.yl.helan.base.mvp;

import android.app.Activity;
import android.support.v4.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base presenter: holds the view, the Activity it lives in, and the subscriptions it starts.
 * BaseActivity/BaseFragment call onStop when the screen is stopped for good (finishing) and
 * onDestroy when it is destroyed; a screen that is only covered by another app keeps both lists
 * alive (the WeChat login waits for its answer that way).
 */
public abstract class APresenter<V extends IView> {

    protected V mView;

    /**
     * The Activity of the view (the view itself, or the Activity of a Fragment view).
     */
    protected Activity mContext;

    private final CompositeDisposable mStopDisposables = new CompositeDisposable();
    private final CompositeDisposable mDestroyDisposables = new CompositeDisposable();

    public APresenter(V view) {
        mView = view;
        if (view instanceof Activity) {
            mContext = (Activity) view;
        } else if (view instanceof Fragment) {
            mContext = ((Fragment) view).getActivity();
        }
    }

    /**
     * Disposed when the screen stops for good (it is finishing) or is destroyed.
     */
    protected void addRx2Stop(Disposable disposable) {
        mStopDisposables.add(disposable);
    }

    /**
     * Disposed when the screen is destroyed.
     */
    protected void addRx2Destroy(Disposable disposable) {
        mDestroyDisposables.add(disposable);
    }

    public void onStop() {
        mStopDisposables.clear();
    }

    public void onDestroy() {
        mStopDisposables.clear();
        mDestroyDisposables.clear();
    }
}
