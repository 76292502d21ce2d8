/*
 * Declares the home screen: the presenter fetches the banner and the node list and handles a
 * banner tap by its position. The view receives banner images and titles as two separate string
 * lists.
 */
package com.yl.helan.mvp.contract;

import com.yl.helan.base.mvp.INodeContentView;
import com.yl.helan.mvp.presenter.BaseNodePresenter;

import java.util.List;

public interface IndexContract {

    interface View extends INodeContentView {

        void updateBanner(List<String> imgData, List<String> titleData);
    }

    abstract class Presenter extends BaseNodePresenter<IndexContract.View> {
        public Presenter(IndexContract.View iView) {
            super(iView);
        }

        public abstract void getBanner();

        public abstract void getNodeList();

        public abstract void bannerClick(int position);

        /**
         * Unlike the String image list that updateBanner takes, these images are returned as
         * Integer values, alongside the titles from getTempBannerTitle.
         */
        public abstract List<Integer> getTempBannerImg();

        public abstract List<String> getTempBannerTitle();
    }
}
