/*
 * Declares a consult-vote screen. The presenter fetches the results for a consult and casts votes.
 * A vote on a consult without pictures is keyed by option, and a vote on one with pictures also
 * names the consult. The view redraws from a list of ConsultResult.
 */
package com.yl.helan.mvp.contract;

import com.yl.helan.base.mvp.APresenter;
import com.yl.helan.base.mvp.IView;
import com.yl.helan.bean.ConsultResult;

import java.util.List;

public interface VoteContract {

    interface View extends IView {

        void refeashVote(List<ConsultResult> data);
    }


    abstract class Presenter extends APresenter<VoteContract.View> {
        public Presenter(VoteContract.View iView) {
            super(iView);
        }

        public abstract void getConsultVote(String conId, String consultId);

        public abstract void noPhotoConsultVote(String conId, String optId);

        /**
         * Votes for the option optId of the picture consult consultId.
         */
        public abstract void hasPhotoConsultVote(String conId, String consultId, String optId);
    }
}
