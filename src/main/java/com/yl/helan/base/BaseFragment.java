/*
 * Splits fragment set-up into hooks. The arguments go to initBundle once, in onCreate. Each view
 * creation inflates getLayoutId(), binds it, then runs initWidget and initData. The binding is
 * released in onDestroyView, so initData runs again each time the view is recreated.
 */
package com.yl.helan.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the old version's fragments: initBundle(arguments) on create; the layout of
 * getLayoutId() (mRoot), its views bound, initWidget(mRoot), initData when the view is made.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected View mRoot;

    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was made without arguments, and initBundle
        // receives that null.
        initBundle(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRoot = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRoot);
        initWidget(mRoot);
        initData();
        return mRoot;
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected void initBundle(Bundle bundle) {
    }

    protected void initWidget(View root) {
    }

    public void initData() {
    }
}
