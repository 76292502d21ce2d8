/*
 * Declares the login screen. The view supplies phone, pass code and serial number, plus a Tencent
 * IUiListener for QQ sign-in callbacks. The presenter runs phone login, QQ login or WeChat login,
 * takes the JSON result used to set openid and token, and updates QQ user info from an access
 * token and openid.
 */
package com.yl.helan.mvp.contract;

import com.tencent.tauth.IUiListener;
import com.yl.helan.base.mvp.APresenter;
import com.yl.helan.base.mvp.IView;

import org.json.JSONObject;

public interface LoginContract {

    interface View extends IView {

        String getPhone();

        String getPassCode();

        String getSerialnumber();

        IUiListener getLoginUiListener();
    }

    abstract class Presenter extends APresenter<LoginContract.View> {
        public Presenter(LoginContract.View iView) {
            super(iView);
        }

        public abstract void login();

        public abstract void qqLogin();

        public abstract void wechatLogin();

        public abstract void initOpenidAndToken(JSONObject result);

        public abstract void updateQQUserInfo(String access_token, String openid);
    }
}
