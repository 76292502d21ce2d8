/*
 * Declares a screen that shows a node's children as pager pages. The presenter initialises its
 * data and fetches the child nodes. The view sets the title and receives an array of titles and an
 * array of fragments for its ViewPager.
 */
package com.yl.helan.mvp.contract;

import android.support.v4.app.Fragment;

import com.yl.helan.base.mvp.APresenter;
import com.yl.helan.base.mvp.IView;

public interface NodeContentContract {

    public interface View extends IView {

        void setTitle(String title);

        void setViewPagerData(String[] titles, Fragment[] fragments);
    }


    abstract class Presenter extends APresenter<NodeContentContract.View> {
        public Presenter(NodeContentContract.View iView) {
            super(iView);
        }

        public abstract void initData();

        public abstract void getChildNodeList();

    }
}
