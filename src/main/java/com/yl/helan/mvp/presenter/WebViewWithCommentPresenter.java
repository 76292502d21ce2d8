/*
 * Posts comments and thumbs-up for a node content shown in a web view, using the same request and
 * callback flow as the video screen but with no comment paging. Each call wraps the Api observable
 * in an RxSubscriber registered through addRx2Destroy. It forwards the server result to
 * IHttpCallBack.onSucceed, and on failure it runs the base error handling before calling onError.
 */
package com.yl.helan.mvp.presenter;

import android.support.annotation.NonNull;

import com.yl.helan.base.mvp.IHttpCallBack;
import com.yl.helan.bean.NodeContent;
import com.yl.helan.mvp.contract.WebViewCommentContract;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxSubscriber;

public class WebViewWithCommentPresenter extends WebViewCommentContract.Presenter {

    public WebViewWithCommentPresenter(WebViewCommentContract.View view) {
        super(view);
    }

    @Override
    public void addComment(NodeContent nodeContent, String desc, @NonNull final IHttpCallBack callBack) {
        // nodeContent must be non-null, since its id is read before the request exists.
        addRx2Destroy(new RxSubscriber<String>(Api.addComment(nodeContent.getId(), desc)) {
            @Override
            protected void _onNext(String result) {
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
    public void collect(NodeContent nodeContent, @NonNull final IHttpCallBack callBack) {
        // Thumbs-up result is untyped and is handed to the callback as received.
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
}
