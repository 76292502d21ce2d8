/*
 * Gives MVP fragments one set-up and tear-down path. onCreateView inflates getLayoutId() and binds
 * the views with ButterKnife, and onViewCreated then runs initMVP, initBase, initView and initData
 * in that order. onStop and onDestroyView release the presenter's subscriptions and the bindings.
 * The IView calls are not handled here but are passed on to the host Activity, which must
 * therefore implement IView.
 */
package com.yl.helan.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yl.helan.base.mvp.APresenter;
import com.yl.helan.base.mvp.IView;

/**
 * Base of the MVP fragments: the layout of getLayoutId(), its views bound, then initMVP,
 * initView, initData once the view exists.
 */
public abstract class BaseFragment<P extends APresenter> extends Fragment implements IView {

    protected P mPresenter;
    protected Activity mActivity;

    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the fragment is attached to an Activity; any other Context fails this cast.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so that onDestroyView can null the bound fields.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initMVP comes first because the later steps may use mPresenter; for example,
        // BaseListFragment.initData asks it for page 1.
        initMVP();
        initBase();
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    /**
     * Creates mPresenter.
     */
    protected abstract void initMVP();

    /**
     * The base classes' own set-up, after the presenter exists and before initView.
     */
    void initBase() {
    }

    protected abstract void initView();

    protected abstract void initData();

    /**
     * The host screen, a BaseActivity: the IView calls below go to it.
     */
    private IView host() {
        // Throws ClassCastException if the host Activity does not implement IView.
        return (IView) mActivity;
    }

    @Override
    public void toast(String msg) {
        host().toast(msg);
    }

    @Override
    public void toast(@StringRes int msg) {
        host().toast(msg);
    }

    @Override
    public void showDialog() {
        host().showDialog();
    }

    @Override
    public void showDialog(String msg) {
        host().showDialog(msg);
    }

    @Override
    public void dismissDialog() {
        host().dismissDialog();
    }

    @Override
    public void gotoActivity(Intent intent) {
        host().gotoActivity(intent);
    }

    public void gotoActivity(Class<?> cls) {
        // Unlike the Intent overload, this one starts the screen from the fragment itself instead
        // of going through the host.
        startActivity(new Intent(mActivity, cls));
    }

    @Override
    public void gotoActivityAndFinish(Intent intent) {
        host().gotoActivityAndFinish(intent);
    }

    @Override
    public void finishActivity() {
        host().finishActivity();
    }

    @Override
    public void onStop() {
        super.onStop();
        // As in BaseActivity: "stop" subscriptions end only when the screen is going away.
        if (mActivity.isFinishing() && mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter's subscriptions are disposed before the bindings are cleared, so no late
        // result reaches a view field that unbind has already set to null.
        dismissDialog();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
