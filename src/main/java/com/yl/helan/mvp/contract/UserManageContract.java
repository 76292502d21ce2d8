/*
 * Declares the profile screen. The presenter loads the user, offers the sex choices as Options,
 * edits the face from a file path, and edits name, nickname, sex and birthday. The view has a
 * single redraw call.
 */
package com.yl.helan.mvp.contract;

import com.yl.helan.base.mvp.APresenter;
import com.yl.helan.base.mvp.IView;
import com.yl.helan.bean.Option;

import java.util.List;

public interface UserManageContract {

    interface View extends IView{
        void updateUserView();
    }

    abstract class Presenter extends APresenter<View> {

        public Presenter(View iView) {
            super(iView);
        }

        public abstract List<Option> getSex();

        public abstract void getUserData();

        public abstract void editUserFace(String path);

        public abstract void editUserBaseData(String name, String nickName, String sex, String birthday);
    }
}
