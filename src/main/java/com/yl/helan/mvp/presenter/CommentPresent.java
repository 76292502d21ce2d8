/*
 * Loads pages of comments for the content item stored on the App instance, and posts new comments
 * to it. Pages come from Api.getCommentList through setDataSource. Posting only shows a success or
 * failure toast and does not reload the list.
 */
package com.yl.helan.mvp.presenter;

import com.yl.helan.App;
import com.yl.helan.bean.NodeContent;
import com.yl.helan.mvp.contract.CommentContract;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxSubscriber;

public class CommentPresent extends CommentContract.Presenter {

    private NodeContent mNodeContent;

    public CommentPresent(CommentContract.View view) {
        super(view);
        // The item is read once here, so later changes to the App's item do not affect this
        // presenter.
        mNodeContent = App.getInstance().getNodeContent();
    }

    @Override
    public void getPageData(boolean isRefresh) {
        super.getPageData(isRefresh);

        // Without an item, every page load fails at once, and addComment does nothing.
        if (mNodeContent == null) {
            loadFailed();
            return;
        }

        setDataSource(Api.getCommentList(mNodeContent.getId(), getPage()));
    }

    @Override
    public void addComment(String content) {
        if (mNodeContent == null) {
            return;
        }

        addRx2Destroy(new RxSubscriber<String>(Api.addComment(mNodeContent.getId(), content)) {
            @Override
            protected void _onNext(String o) {
                mView.toast("发布评论成功,等待审核!");
            }

            @Override
            protected void _onError(String message) {
                mView.toast("发布评论失败!");
            }
        });
    }
}
