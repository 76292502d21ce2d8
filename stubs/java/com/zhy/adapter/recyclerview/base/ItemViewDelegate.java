/*
 * A replacement of the library com.zhy:base-rvadapter (com.zhy.adapter.recyclerview), written for
 * this project from its callers; only what the project calls is here.
 */
package com.zhy.adapter.recyclerview.base;

/**
 * One kind of row of a {@link com.zhy.adapter.recyclerview.MultiItemTypeAdapter}: its layout,
 * which items it takes, and how it fills a row with one item.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
