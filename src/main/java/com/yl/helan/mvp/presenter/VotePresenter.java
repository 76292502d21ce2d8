/*
 * Sends votes on a content item, with or without a consult id, and after each vote succeeds it
 * reloads the tally through getConsultVote, which hands the list of results to the view's
 * refeashVote. Every request is registered through addRx2Destroy. Only _onNext is overridden, so a
 * failed vote or tally request falls to RxSubscriber's default error handling and the view is not
 * refreshed.
 */
package com.yl.helan.mvp.presenter;

import com.yl.helan.bean.ConsultResult;
import com.yl.helan.mvp.contract.VoteContract;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxSubscriber;

import java.util.List;

public class VotePresenter extends VoteContract.Presenter {

    public VotePresenter(VoteContract.View view) {
        super(view);
    }

    @Override
    public void hasPhotoConsultVote(String conId, String consultId, String optId) {
        // Raw subscriber: the vote response body is ignored and only its arrival triggers the
        // refresh.
        addRx2Destroy(new RxSubscriber(Api.hasPhotoConsultVote(conId, consultId, optId)) {
            @Override
            protected void _onNext(Object o) {
                // Chaining the reload after success means the view shows counts that include the
                // vote just cast.
                getConsultVote(conId, consultId);
            }
        });
    }

    @Override
    public void noPhotoConsultVote(String conId, String optId) {
        addRx2Destroy(new RxSubscriber(Api.noPhotoConsultVote(conId, optId)) {
            @Override
            protected void _onNext(Object o) {
                // This vote has no consult id, so an empty one is sent.
                getConsultVote(conId, "");
            }
        });
    }

    @Override
    public void getConsultVote(String conId, String consultId) {
        // The result list is passed to the view as received, with no filtering or sorting here.
        addRx2Destroy(new RxSubscriber<List<ConsultResult>>(Api.getConsultVote(conId, consultId)){
            @Override
            protected void _onNext(List<ConsultResult> consultResults) {
                mView.refeashVote(consultResults);
            }
        });
    }
}
