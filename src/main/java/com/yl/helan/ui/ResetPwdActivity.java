/*
 * Resets a password with an SMS code: the user enters a phone number, asks for a code, then
 * submits a new password together with that code. Asking for a code disables the code button and
 * starts a 60-second countdown shown on the button. mGetSMSCodeHandler cancels the countdown and
 * re-enables the button when the request fails. Submitting checks the inputs, shows a wait dialog
 * and sends the request. mHandler closes that dialog and, on result code 0, saves the new password
 * locally and leaves the screen.
 */
package com.yl.helan.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.BindView;

import com.yl.helan.AppContext;
import com.yl.helan.R;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.utils.StringUtils;
import com.yl.helan.util.UIHelper;
import com.yl.helan.widget.ClearEditViewSingle;

import java.util.Map;

public class ResetPwdActivity extends BaseActivity {

    @BindView(R.id.et_phone)      ClearEditViewSingle mEtPhone;
    @BindView(R.id.et_pwd)        ClearEditViewSingle mEtPwd;
    @BindView(R.id.tv_verification_code) ClearEditViewSingle mVerificationCode;
    @BindView(R.id.btn_verification_code) Button mBtVerificationCode;
    @BindView(R.id.btn_saveData)  Button mBtSaveData;

    private InputMethodManager imm;

    /**
     * Handles the reset response, and every branch closes the wait dialog opened in resetPwd. Only
     * a result code of 0.0 counts as success. The password is read again from the field when the
     * response arrives and is stored through AppContext.
     */
    private final OKHttp mHandler = new OKHttp() {
        @Override
        public void httpSuccess(Double resultCode, Map map) {
            hideWaitDialog();
            if (0.0==resultCode) {
                String pwdStr = mEtPwd.getText().toString().trim();
                AppContext.getInstance().savePwd(pwdStr);
                UIHelper.showToast(mContext, "重置密码成功!");
                onBackPressed();
                finish();
            } else {
                UIHelper.showToast(mContext, "重置密码失败!");
            }
        }

        @Override
        public void httpFailure(int statusCode, String responseStr) {
            hideWaitDialog();
            UIHelper.showToast(mContext, "重置密码失败!");
        }

        @Override
        public void httpPareException(String msg) {
            hideWaitDialog();
            UIHelper.showToast(mContext, "重置密码失败!");
        }
    };

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.forget_pwd;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void initWidget() {
        // Kept in a field because both click handlers use it to hide the soft keyboard before
        // acting.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mBtSaveData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPwd(v);
            }
        });
        mBtVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                getVerificationCode();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        // The number is only checked for being non-empty. The button is disabled and the countdown
        // started before the request goes out, so further taps cannot send a second request. The
        // failure paths of mGetSMSCodeHandler turn the button back on.
        String phoneNum = mEtPhone.getText().toString();
        if (!StringUtils.isEmpty(phoneNum)){
            mBtVerificationCode.setEnabled(false);
            skipTime();
            OKHttpApi.getSMSCode(phoneNum,"resetpwd",mGetSMSCodeHandler);
        }else {
            UIHelper.showToast(this,"手机号码不能为空!");
        }
    }

    /**
     * The checks run in a fixed order: phone, password, code, then length. The first one that
     * fails shows its message and returns, so the user sees one message at a time. The password is
     * trimmed before the length check, so "  abc  " becomes "abc", whose length of 3 is rejected.
     * Only the password is trimmed.
     */
    private void resetPwd(View v){
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        final String pwdStr = mEtPwd.getText().toString().trim();
        String account = mEtPhone.getText().toString();
        final String code = mVerificationCode.getText().toString();
        if (StringUtils.isEmpty(account)) {
            UIHelper.showToast(this, getString(R.string.msg_login_phone_null));
            return;
        }
        if (StringUtils.isEmpty(pwdStr)) {
            UIHelper.showToast(this, getString(R.string.msg_login_pwd_null));
            return;
        }
        if(StringUtils.isEmpty(code)){
            UIHelper.showToast(this,getString(R.string.msg_login_code_null));
            return;
        }
        if (pwdStr.length() < 6 || pwdStr.length() > 20) {
            UIHelper.showToast(this, "密码(6-20英文或数字)");
            return;
        }
        showWaitDialog("正在提交数据中...");
        // mHandler closes the dialog shown just above, whatever the outcome.
        OKHttpApi.resetUserPwdBySmsCode(pwdStr,code, mHandler);
    }

    /**
     * Holds the most recent countdown, or null until a code has been requested. onDestroy and the
     * SMS handler read it.
     */
    private CountDownTimer timer;
    /**
     * 60秒倒计时
     */
    public void skipTime(){
        // Runs 60000 ms in ticks of 1000 ms. Each tick shows the whole seconds left, for example
        // 59999/1000 = 59, giving "59秒后重发". When the countdown ends, the button is restored.
        timer = new CountDownTimer(1000*60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBtVerificationCode.setText(millisUntilFinished/1000+"秒后重发");
            }

            @Override
            public void onFinish() {
                autoCodeFinish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer update the button of a destroyed screen.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    /**
     * Puts the code button back to clickable with its default label. Called when the countdown
     * ends and on every failed code request.
     */
    private void autoCodeFinish(){
        mBtVerificationCode.setEnabled(true);
        mBtVerificationCode.setText(R.string.authCode);
    }

    /**
     * A result of 0.0 leaves the countdown running, so the user must wait before asking again. The
     * code 20006.0 and any other code differ only in their message. Every failure path cancels the
     * timer and restores the button. The timer is already set here because skipTime runs before
     * the request is sent.
     */
    private final OKHttp mGetSMSCodeHandler = new OKHttp() {
        @Override
        public void httpSuccess(Double resultCode, Map map) {
            if (0.0 == resultCode){
                UIHelper.showToast(mContext,"短信验证码获取成功!");
            }else if (20006.0 == resultCode){
                UIHelper.showToast(mContext,"参数错误!");
                timer.cancel();
                autoCodeFinish();
            }else {//验证码获取失败
                UIHelper.showToast(mContext,"短信验证码获取失败!");
                timer.cancel();
                autoCodeFinish();
            }
        }

        @Override
        public void httpFailure(int statusCode, String responseStr) {
            UIHelper.showToast(mContext,"短信验证码获取失败!");
            timer.cancel();
            autoCodeFinish();
        }

        @Override
        public void httpPareException(String msg) {
            UIHelper.showToast(mContext,"短信验证码获取失败!");
            timer.cancel();
            autoCodeFinish();
        }
    };
}
