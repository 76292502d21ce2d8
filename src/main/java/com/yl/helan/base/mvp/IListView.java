package com.yl.helan.base.mvp;

/**
 * List screen contract; position and count arguments are adapter positions, so callers must update
 * the data list first.
 */
public interface IListView extends IView {

    //无数据
    void noData();

    // 刷新数据
    void updateList();

    // 刷新成功
    void finishRefresh();

    // 加载更多
    void finishLoadMore(boolean moreData);

    // 添加条目
    void insert(int position, int count);

    // 刷新条目
    void changeItem(int position);

    // 局部刷新
    void changeItem(int position, String payload);

    // 移除条目
    void removeItem(int position);

    // 加载更多失败
    void loadMoreError();

    // 刷新列表失败！
    void refreshError();
}
