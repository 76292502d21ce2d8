/*
 * Pairs a list view with a presenter that pages Comment items through AListPresenter, and adds one
 * call that posts the text of a new comment.
 */
package com.yl.helan.mvp.contract;

import com.yl.helan.base.mvp.AListPresenter;
import com.yl.helan.base.mvp.IListView;
import com.yl.helan.bean.Comment;

public interface CommentContract {

    interface View extends IListView {

    }


    abstract class Presenter extends AListPresenter<CommentContract.View, Comment> {
        public Presenter(CommentContract.View iView) {
            super(iView);
        }

        public abstract void addComment(String content);
    }
}
