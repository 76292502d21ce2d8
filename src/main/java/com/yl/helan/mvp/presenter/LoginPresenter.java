/*
 * Handles three sign-in routes: phone with password, QQ and WeChat. The phone route checks its
 * input and calls the login API. The QQ route gets its token JSON through initOpenidAndToken and
 * then fetches the profile with the Tencent SDK. The WeChat route waits for an RxBus event
 * carrying the authorisation code, then requests a token and the user profile. Both third-party
 * routes download the avatar as bytes and send it with the profile to the third-party login API.
 * Each successful route saves the user through LoginPresenterUtil.saveUserInfo and finishes into
 * the main screen.
 */
package com.yl.helan.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.yl.helan.R;
import com.yl.helan.bean.User;
import com.yl.helan.bean.WXAccessTokenBean;
import com.yl.helan.bean.WXUserInfoBean;
import com.yl.helan.event.EventWechatLoginResult;
import com.yl.helan.mvp.activity.MainActivity;
import com.yl.helan.mvp.contract.LoginContract;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxBus;
import com.yl.helan.rx.RxSubscriber;
import com.yl.helan.utils.PermissionUtils;
import com.yl.helan.utils.RegexUtils;
import com.yl.helan.utils.TencentUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends LoginContract.Presenter {

    /**
     * Created in qqLogin once the storage read permission is granted; until then it is null, and
     * updateQQUserInfo does nothing.
     */
    private Tencent mTencent;
    private static final String TAG = "LoginPresenter";
    /**
     * WeChat result listener; kept so that a repeated wechatLogin disposes the earlier listener
     * instead of adding a second one.
     */
    private Disposable mDisposable;

    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void login() {
        final String phone = mView.getPhone();
        final String password = mView.getPassCode();
        if (TextUtils.isEmpty(phone)) {
            mView.toast(R.string.t_phone_is_empty);
            return;
        }
        if (!RegexUtils.isMobilePhoneNumber(phone)) {
            mView.toast(R.string.t_phone_format_error);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mView.toast(R.string.t_password_is_empty);
            return;
        }
        if (!RegexUtils.isMatchesPwd(password)) {
            mView.toast(R.string.t_pwd_format_error);
            return;
        }
        mView.showDialog("正在登录...");

        addRx2Destroy(new RxSubscriber<User>(Api.login(phone, password,mView.getSerialnumber())) {
            @Override
            protected void _onNext(User user) {
                if (user != null) {
                    //登录成功
                    LoginPresenterUtil.saveUserInfo(user, phone, password);

                    mView.gotoActivityAndFinish(new Intent(mContext, MainActivity.class));
                }
            }

            @Override
            protected void _onError(String s) {
                super._onError(s);
                // The dialog is dismissed only on error; on success the screen finishes instead.
                mView.dismissDialog();

            }
        });

    }


    @Override
    @SuppressLint("CheckResult")
    public void qqLogin() {

        if (!TencentUtils.getInstance().isQQInstalled(mContext)){
            mView.toast("请先安装QQ客户端");
            return;
        }

        // The permissions in PermissionUtils.SD are reported one by one, and QQ login starts only
        // when READ_EXTERNAL_STORAGE comes back granted; a denial leaves login unstarted with no
        // message.
        RxPermissions rxPermissions = new RxPermissions(mContext);
        rxPermissions
                .requestEach(PermissionUtils.SD)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            if (permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext);
                                // Logging out first clears any earlier QQ session before a new
                                // login with scope "all" is started.
                                mTencent.logout(mContext);
                                mTencent.login(mContext, "all", mView.getLoginUiListener());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }


    @Override
    @SuppressLint("CheckResult")
    public void wechatLogin() {

        IWXAPI api = TencentUtils.getInstance().getIWXAPI();

        if (!TencentUtils.getInstance().isWechatInstalled(mContext)){
            mView.toast("请先安装微信客户端");
            return;
        }

        // The listener is registered before the request is sent, so the code returned from WeChat
        // has a subscriber waiting.
        registerEvent();

        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope is what allows the later user-info request to return nickname,
        // sex and avatar.
        req.scope = "snsapi_userinfo";
        req.state = "helan_wx_login";
        api.sendReq(req);

    }

    /**
     * 注册微信登录返回消息
     */
    private void registerEvent() {

        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = RxBus.getInstance().register(EventWechatLoginResult.class)
                .subscribe(new Consumer<EventWechatLoginResult>() {
                               @Override
                               public void accept(EventWechatLoginResult event) throws Exception {
                                   String code = event.getWechatCode();
                                   getWechatAccessToken(code);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.toast("微信授权登录失败！");
                            }
                        });
        // This listener is registered with addRx2Stop, while the network requests use
        // addRx2Destroy.
        addRx2Stop(mDisposable);
            }

    private void getWechatAccessToken(String code) {
        // Second WeChat step: exchanges the authorisation code for an access token and open id,
        // then chains to the profile request; a null result or an error ends the flow with a
        // toast.
        addRx2Destroy(new RxSubscriber<WXAccessTokenBean>(
                Api.getWechatAccessToken(code)) {
            @Override
            protected void _onNext(WXAccessTokenBean bean) {
                if (bean != null) {
                    String accessToken = bean.getAccess_token();
                    String openId = bean.getOpenid();
                    getWXUserInfo(accessToken, openId);
                }else {
                    mView.toast("微信授权登录 获取AccessToken失败");
                }
            }

            @Override
            protected void _onError(String s) {
                mView.toast("微信授权登录 获取AccessToken失败");
            }
        });
    }

    private void getWXUserInfo(final String accessToken, final String openid) {
        addRx2Destroy(new RxSubscriber<WXUserInfoBean>(
                Api.getWechatUserInfo(accessToken,openid)) {

            @Override
            protected void _onNext(WXUserInfoBean bean) {
                if (bean != null) {
                    String userFace = bean.getHeadimgurl();
                    // A sex value of "1" maps to 男; any other value, including null, maps to 女.
                    final String sex = "1".equals(bean.getSex()) ? "男" : "女";
                    final String nickname = bean.getNickname();
                    // The avatar URL is downloaded first, because the third-party login call takes
                    // image bytes rather than a URL.
                    downUserFace(openid,"wechat",userFace, sex, nickname);
                }else {
                    mView.toast("微信授权登录 获取微信账户信息失败");
                }
            }

            @Override
            protected void _onError(String s) {
                mView.toast("微信授权登录 获取微信账户信息失败");
            }
        });
    }

    @Override
    public void updateQQUserInfo(final String accessToken, final String openId) {
        // Needs the session that initOpenidAndToken sets on mTencent; the profile query uses that
        // session's token, and only openId from the parameters is passed on.
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    JSONObject json = (JSONObject) response;
                    if (json != null) {
                        try {

                            // getString throws JSONException when a field is missing, which ends
                            // this login with only a printed stack trace.
                            String figureurl_qq_2 = json.getString("figureurl_qq_2");
                            String userGender = json.getString("gender");
                            String nickName = json.getString("nickname");
                            downUserFace(openId,"qq",figureurl_qq_2,userGender, nickName);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }
            };
            UserInfo info = new UserInfo(mContext, mTencent.getQQToken());
            info.getUserInfo(listener);
        }
    }

    @Override
    public void initOpenidAndToken(JSONObject jsonObject) {
        String token;
        String expires;
        String openId;
        try {
            Log.v(TAG, jsonObject.toString());
            token = jsonObject.getString("access_token");
            expires = jsonObject.getString("expires_in");
            openId = jsonObject.getString("openid");
            // The token and open id are applied only when all three values are non-empty, but
            // updateQQUserInfo is called either way and then depends on isSessionValid.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {

                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);

            }

            updateQQUserInfo(token, openId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last third-party step: sends the open id, the source type ("qq" or "wechat"), the avatar
     * bytes, sex and nickname. On success the returned user is saved with its own phone and a
     * fixed password string, then the main screen opens.
     */
    private void otherWayLogin(String openId, String type, byte[] imgData, String sex, String nickName) {
        addRx2Destroy(new RxSubscriber<User>(
                Api.thirdPartyLogin(openId,type,imgData,sex,nickName)) {
            @Override
            protected void _onNext(User user) {
                if (user!= null){
                    LoginPresenterUtil.saveUserInfo(user,user.getPhone(),"123456");
                    mView.gotoActivityAndFinish(new Intent(mContext, MainActivity.class));
                }
            }

            @Override
            protected void _onError(String s) {
                super._onError(s);
            }
        });
    }

    private void downUserFace(final String openId, final String type, String imgUrl, final String sex, final String nickName) {
        // The avatar is downloaded into memory; if the download fails, the third-party login is
        // never attempted.
        addRx2Destroy(new RxSubscriber<byte[]>(Api.downLoadFile(imgUrl)) {
            @Override
            protected void _onNext(byte[] bytes) {
                otherWayLogin(openId,type,bytes,sex,nickName);
            }

            @Override
            protected void _onError(String s) {
                super._onError(s);
            }
        });

    }
}
