/*
 * Declares a video screen whose presenter pages Comment items through AListPresenter. It also
 * posts a comment on a NodeContent or collects one, and reports each outcome to an IHttpCallBack
 * that must not be null. The view refreshes its comment count.
 */
package com.yl.helan.mvp.contract;

import android.support.annotation.NonNull;

import com.yl.helan.base.mvp.AListPresenter;
import com.yl.helan.base.mvp.IHttpCallBack;
import com.yl.helan.base.mvp.IListView;
import com.yl.helan.bean.Comment;
import com.yl.helan.bean.NodeContent;

public interface VideoContract {

    interface View extends IListView {

        void updateCommentNum();
    }

    abstract class Presenter extends AListPresenter<VideoContract.View, Comment> {
        public Presenter(VideoContract.View iView) {
            super(iView);
        }

        public abstract void addComment(NodeContent bean, String comments, @NonNull IHttpCallBack callBack);

        public abstract void collect(NodeContent bean, @NonNull IHttpCallBack callBack);
    }
}
