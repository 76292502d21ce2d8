/*
 * A replacement of the library com.zhy:base-rvadapter (com.zhy.adapter.recyclerview), written for
 * this project from its callers; only what the project calls is here.
 */
package com.zhy.adapter.recyclerview.base;

import android.util.SparseArray;

/**
 * The delegates of an adapter, keyed by view type (the order they were added in). An item that no
 * delegate takes is an error: it throws IllegalArgumentException instead of showing a wrong row.
 */
public class ItemViewDelegateManager<T> {
    private final SparseArray<ItemViewDelegate<T>> delegates = new SparseArray<>();

    public ItemViewDelegateManager<T> addDelegate(ItemViewDelegate<T> delegate) {
        if (delegate != null) {
            delegates.put(delegates.size(), delegate);
        }
        return this;
    }

    public int getItemViewType(T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException(
                "No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public void convert(ViewHolder holder, T item, int position) {
        ItemViewDelegate<T> delegate = delegates.get(holder.getItemViewType());
        if (delegate == null || !delegate.isForViewType(item, position)) {
            delegate = delegates.get(getItemViewType(item, position));
        }
        delegate.convert(holder, item, position);
    }

    public ItemViewDelegate<T> getItemViewDelegate(int viewType) {
        return delegates.get(viewType);
    }
}
