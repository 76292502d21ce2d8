package com.yl.helan.interf;

/**
 * 公共接口类.
 */
public interface BaseViewInterface {


    /**
     * 初始化view相关信息
     */
    void initView();

    /**
     * 初始化数据
     */
    void initData();
}
