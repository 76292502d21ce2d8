/*
 * Loads search results page by page for whatever text is in the view's search field when each
 * request is built. Results and failures go to the base class paging handlers loadSuccessful and
 * loadFailed. A rural-list refresh event sent on RxBus restarts the search from the first page.
 */
package com.yl.helan.mvp.presenter;

import com.yl.helan.bean.NodeContent;
import com.yl.helan.event.EventRefresh;
import com.yl.helan.mvp.contract.GlobalSearchContract;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxBus;
import com.yl.helan.rx.RxSubscriber;

import java.util.List;

public class GlobalSearchPresent extends GlobalSearchContract.Presenter {

    public GlobalSearchPresent(GlobalSearchContract.View view) {
        super(view);
        // A new followed area (EventRefresh from MainPresenter) reloads the list for it.
        addRx2Destroy(RxBus.getInstance().register(EventRefresh.class)
                .filter(event -> event.isRefresh(EventRefresh.REFRESH_RURAL_LIST))
                .subscribe(event -> getPageData(true)));
    }

    @Override
    public void getPageData(boolean isRefresh) {
        // The refresh flag is stored before getPage() is read for the request below, so the paging
        // state and the request use the same flag.
        mIsRefresh = isRefresh;

        String str = mView.getSearchStr();

        // The search text is read again on every call, so loading a later page uses the current
        // field contents, not the text that loaded page one.
        addRx2Destroy(new RxSubscriber<List<NodeContent>>(Api.getSearchContentList(str, getPage())) {
            @Override
            protected void _onNext(List<NodeContent> nodeContentList) {
                // A null response is ignored: neither loadSuccessful nor loadFailed runs, and the
                // view is not updated.
                if (nodeContentList != null) {
                    mView.updateDataView();
                    loadSuccessful(nodeContentList);
                }
            }

            @Override
            protected void _onError(String s) {
                loadFailed();
            }

        });

    }
}
