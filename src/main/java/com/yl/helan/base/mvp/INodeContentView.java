/*
 * A list view that also exposes its RecyclerView, a node code and screen launching by class.
 */
package com.yl.helan.base.mvp;

import android.support.v7.widget.RecyclerView;

//页签内容列表接口
public interface INodeContentView extends IListView {
    RecyclerView getNodeRecyclerView();

    String getNodeCode();

    void startActivityForResult(Class clazz);

}
