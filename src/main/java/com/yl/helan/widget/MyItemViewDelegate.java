package com.yl.helan.widget;

import android.support.annotation.LayoutRes;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

/**
 * An item delegate whose row layout is given to the constructor; subclasses say which items they
 * draw (isForViewType) and how (convert).
 */
public abstract class MyItemViewDelegate<T> implements ItemViewDelegate<T> {

    private int mLayoutId;

    public MyItemViewDelegate(@LayoutRes int layoutId) {
        mLayoutId = layoutId;
    }

    @Override
    public int getItemViewLayoutId() {
        return mLayoutId;
    }
}
