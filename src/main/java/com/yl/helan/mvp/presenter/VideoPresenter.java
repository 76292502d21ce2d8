/*
 * Drives a video detail screen: it posts comments and thumbs-up for a node content and pages
 * through that content's comment list. The content used for paging is read once from the App
 * singleton in the constructor, while addComment and collect take the content as an argument. Each
 * request is registered through addRx2Destroy, and addComment and collect pass their result or
 * failure on to the caller's IHttpCallBack.
 */
package com.yl.helan.mvp.presenter;

import android.support.annotation.NonNull;

import com.yl.helan.App;
import com.yl.helan.base.mvp.IHttpCallBack;
import com.yl.helan.bean.NodeContent;
import com.yl.helan.mvp.contract.VideoContract;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxSubscriber;

public class VideoPresenter extends VideoContract.Presenter {

    /**
     * Snapshot taken at construction; it is not re-read later, so if the App held no content then,
     * every page load fails.
     */
    private NodeContent mNodeContent;

    public VideoPresenter(VideoContract.View view) {
        super(view);
        mNodeContent = App.getInstance().getNodeContent();
    }

    @Override
    public void addComment(NodeContent nodeContent, String desc, @NonNull final IHttpCallBack callBack) {
        // nodeContent must be non-null because getId() is called while the request is built,
        // before anything is subscribed.
        addRx2Destroy(new RxSubscriber<String>(Api.addComment(nodeContent.getId(), desc)) {
            @Override
            protected void _onNext(String result) {
                callBack.onSucceed(result);
            }

            @Override
            protected void _onError(String message) {
                // The base handler runs first with the server message, then the callback is told
                // only that the call failed, without the message.
                super._onError(message);
                callBack.onError();
            }
        });
    }

    @Override
    public void collect(NodeContent nodeContent, @NonNull final IHttpCallBack callBack) {
        addRx2Destroy(new RxSubscriber<Object>(Api.postThumbsup(nodeContent.getId())) {

            @Override
            protected void _onNext(Object result) {
                callBack.onSucceed(result);
            }

            @Override
            protected void _onError(String message) {
                super._onError(message);
                callBack.onError();
            }
        });
    }

    @Override
    public void getPageData(boolean isReFresh) {
        // The superclass call runs before the null check, so refresh state is updated even when
        // loading then fails.
        super.getPageData(isReFresh);
        if (mNodeContent == null) {
            loadFailed();
            return;
        }
        // Comments are requested for the snapshot's id at the page getPage() reports, 20 per page
        // as fixed in Api.getCommentList.
        setDataSource(Api.getCommentList(mNodeContent.getId(), getPage()));
    }
}
