/*
 * Setup hooks for a fragment: one for its root view, one for data.
 */
package com.yl.helan.interf;

import android.view.View;

public interface BaseFragmentInterface {

    /**
     * 初始化view相关信息
     */
    void initView(View mView);

    /**
     * 初始化数据
     */
    void initData();

}
