/*
 * Declares a node-content contract for published content. Its presenter adds one step that moves
 * on to the release-publish screen, and its view adds nothing.
 */
package com.yl.helan.mvp.contract;

import com.yl.helan.base.mvp.INodeContentView;
import com.yl.helan.mvp.presenter.BaseNodePresenter;

public interface PublishContentContract {

    interface View extends INodeContentView {

    }

    abstract class Presenter extends BaseNodePresenter<PublishContentContract.View> {
        public Presenter(PublishContentContract.View iView) {
            super(iView);
        }

        public abstract void jumpReleasePublishContentActivity();
    }
}
