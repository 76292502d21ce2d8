/*
 * Declares the publish form. The view hands over a title, a type, the images chosen as LocalMedia
 * from the picture library, a video path and the body text. The presenter offers the publish types
 * as Options and submits the data.
 */
package com.yl.helan.mvp.contract;

import com.luck.picture.lib.entity.LocalMedia;
import com.yl.helan.base.mvp.APresenter;
import com.yl.helan.base.mvp.IView;
import com.yl.helan.bean.Option;

import java.util.List;

public interface ReleasePublishContract {

    interface  View extends IView{

        String getPublishTitle();

        String getType();

        List<LocalMedia> getPublishImges();

        String getVideoPath();
        String getContent();
    }

    abstract class  Presenter extends APresenter<ReleasePublishContract.View>{
        public Presenter(ReleasePublishContract.View iView) {
            super(iView);
        }

        public abstract List<Option> getPublishType();

        public abstract void submitData();
    }
}
