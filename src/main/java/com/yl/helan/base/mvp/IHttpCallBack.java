/*
 * Abstract callback that receives a result of type T; onError does nothing unless overridden.
 */
package com.yl.helan.base.mvp;

public abstract class IHttpCallBack<T> {

    public abstract void onSucceed(T data);

    public void onError() {
    }


}
