/*
 * The contract a view offers its presenter: a toast from text or a string resource, showing or
 * dismissing a loading dialog, and opening or closing activities, optionally finishing the current
 * one.
 */
package com.yl.helan.base.mvp;

import android.content.Intent;
import android.support.annotation.StringRes;

public interface IView {
    /**
     * 展示Toast消息，2个重载方法
     *
     * @param msg 消息
     */
    void toast(String msg);

    void toast(@StringRes int msg);

    /**
     * 展示加载对话框,2个重载方法
     */
    void showDialog();

    void showDialog(String msg);

    void dismissDialog();

    /**
     * 跳转到另一个Activity
     */
    void gotoActivity(Intent intent);

    /**
     * 跳转到另一个Activity，并且当前Activity销毁
     */
    void gotoActivityAndFinish(Intent intent);

    /**
     * 关闭当前Activity
     */
    void finishActivity();

}
