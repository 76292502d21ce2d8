/*
 * Login screen that pre-fills phone and password from the app config and hands the actual sign-in
 * to the presenter. The presenter reads the inputs back through getPhone, getPassCode and
 * getSerialnumber. Two text links open the register and forgot-password screens. For QQ login the
 * presenter obtains a shared listener from getLoginUiListener. Results returned to
 * onActivityResult are passed to the Tencent SDK with that same listener, and its onComplete hands
 * the JSON response back to the presenter.
 */
package com.yl.helan.mvp.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.yl.helan.App;
import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity;
import com.yl.helan.mvp.contract.LoginContract;
import com.yl.helan.mvp.presenter.LoginPresenter;
import com.yl.helan.utils.AppUtils;
import com.yl.helan.utils.KeyBoardUtils;
import com.yl.helan.widget.ClearEditViewSingle;

import org.json.JSONObject;

/**
 * 登录
 */

public class LoginActivity extends BaseActivity<LoginContract.Presenter>
        implements LoginContract.View {

    private static final String TAG = "LoginActivity";

    @BindView(R.id.et_phone)
    protected ClearEditViewSingle mEtPhone;
    @BindView(R.id.et_password)
    protected ClearEditViewSingle mEtPassword;
    @BindView(R.id.tv_forget_pwd)
    protected TextView mTvForgetPwd;
    @BindView(R.id.tv_register)
    protected TextView mTvRegister;

    /**
     * Created lazily by getLoginUiListener and reused afterwards, so the listener given to the
     * presenter is the same one that onActivityResult passes to the SDK.
     */
    private IUiListener mLoginListener;

    @Override
    protected void initMVP() {
        mPresenter = new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        setTitle("登录");

        // Fills both fields from the stored config so the login button can be pressed without
        // typing.
        mEtPhone.setText(App.getInstance().getConfig().getPhone());
        mEtPassword.setText(App.getInstance().getConfig().getPassword());
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_register)
    public void onTvRegisterClicked() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_forget_pwd)
    public void onTvForgetPwdClicked() {
        Intent intent = new Intent(this, ForgetPassWordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_qq)
    public void onQQLoginClicked() {
        mPresenter.qqLogin();
    }

    @OnClick(R.id.iv_wechat)
    public void onWechatLoginClicked() {
        mPresenter.wechatLogin();
    }

    @OnClick(R.id.btn_login)
    public void onBtnLoginClicked() {
        // The keyboard is closed first so it is not left open over the screen while the presenter
        // runs the login.
        KeyBoardUtils.closeSoftInput(this);
        mPresenter.login();
    }

    @Override
    public String getPhone() {
        return mEtPhone.getText();
    }

    @Override
    public String getPassCode() {
        return mEtPassword.getText();
    }

    @Override
    public String getSerialnumber() {
        // Passes the phone field's current text to AppUtils.getIMEI, so the value is computed at
        // call time from whatever the field holds then.
        return AppUtils.getIMEI(this, mEtPhone.getText());
    }

    @Override
    public IUiListener getLoginUiListener() {
        if (mLoginListener == null) {
            mLoginListener = new BaseListener();
        }
        return mLoginListener;
    }

    private class BaseListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            Log.v(TAG, "response");
            // A null response is dropped without any toast, unlike the error and cancel paths
            // below.
            if (o == null) {
                return;
            }
            JSONObject jb = (JSONObject) o;
            mPresenter.initOpenidAndToken(jb);
        }

        @Override
        public void onError(UiError uiError) {
            toast("qq登录失败");
            Log.v(TAG, "onError");
        }

        @Override
        public void onCancel() {
            toast("qq登录取消了");
            Log.v(TAG, "onCancel");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request codes used by the QQ login SDK
        if (requestCode == Constants.REQUEST_LOGIN || requestCode == 10102) {
            // The SDK delivers the QQ login result to mLoginListener only through this forwarding
            // call.
            Tencent.onActivityResultData(requestCode, resultCode, data, mLoginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
