package com.yl.helan.interf;

/**
 * 标签重选接口.
 *
 */

public interface OnTabReselectListener
{

    /**
     * 板块再次点击接口
     */
    public void onTabReselect();

}
