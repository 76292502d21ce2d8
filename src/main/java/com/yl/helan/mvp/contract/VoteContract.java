package com.yl.helan.mvp.contract;

import com.yl.helan.base.mvp.APresenter;
import com.yl.helan.base.mvp.IView;
import com.yl.helan.bean.ConsultResult;

import java.util.List;

/**
 * Vote screen.
 */
public interface VoteContract {

    interface View extends IView {

        /**
         * Passes the vote results to the view to display.
         */
        void refeashVote(List<ConsultResult> data);
    }


    abstract class Presenter extends APresenter<VoteContract.View> {
        public Presenter(VoteContract.View iView) {
            super(iView);
        }

        public abstract void getConsultVote(String consultId, String resultId);

        public abstract void noPhotoConsultVote(String consultId, String resultId);

        /**
         * mTempPhotoPath is the path of the photo sent with the vote.
         */
        public abstract void hasPhotoConsultVote(String consultId, String resultId, String mTempPhotoPath);
    }
}
