/*
 * Offers the same comment and collect calls as the video contract, each reporting to a non-null
 * IHttpCallBack. Here the presenter is a plain APresenter with no comment paging, and the view
 * only refreshes its comment count.
 */
package com.yl.helan.mvp.contract;

import android.support.annotation.NonNull;

import com.yl.helan.base.mvp.APresenter;
import com.yl.helan.base.mvp.IHttpCallBack;
import com.yl.helan.base.mvp.IView;
import com.yl.helan.bean.NodeContent;

public interface WebViewCommentContract {

    interface View extends IView{
        void updateCommentNum();
    }
    abstract class Presenter extends APresenter<WebViewCommentContract.View>{
        public Presenter(WebViewCommentContract.View iView) {
            super(iView);
        }

        public abstract void addComment(NodeContent bean, String comments, @NonNull IHttpCallBack callBack);

        public abstract void collect(NodeContent bean, @NonNull IHttpCallBack callBack);
    }
}
