/*
 * Registration by phone number and SMS code. The code button checks the number, disables itself,
 * starts a 60-second countdown that rewrites its label, and asks OKHttpApi for a "register" SMS.
 * mGetSMSCodeHandler stops the countdown and re-enables the button on any outcome other than
 * success. The register button checks both fields and submits the code, and mHandler maps the
 * server's result codes to messages, leaving the screen on success.
 */
package com.yl.helan.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.api.HttpResultCode;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.utils.StringUtils;
import com.yl.helan.util.UIHelper;
import com.yl.helan.widget.ClearEditViewSingle;

import java.util.Map;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    ClearEditViewSingle mEtPhone;
    @BindView(R.id.tv_verification_code)
    ClearEditViewSingle mVerificationCode;
    @BindView(R.id.btn_verification_code)
    Button mBtVerificationCode;
    @BindView(R.id.btn_register)
    Button mBtRegister;

    /**
     * Created only in skipTime. getVerificationCode calls skipTime before sending the SMS request,
     * so the handler's timer.cancel() acts on an existing timer.
     */
    private CountDownTimer timer;
    private InputMethodManager imm;

    public void skipTime() {
        // Sixty seconds, ticking every second. Integer division of the remaining milliseconds
        // truncates, so 59,500 ms shows "59秒后重发". onFinish restores the button through
        // autoCodeFinish.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBtVerificationCode.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                autoCodeFinish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    /**
     * Shared by the countdown's end and the SMS failure paths: re-enables the button and puts back
     * the original label.
     */
    private void autoCodeFinish() {
        mBtVerificationCode.setEnabled(true);
        mBtVerificationCode.setText(R.string.authCode);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.register;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_register_old;
    }

    @Override
    public void initWidget() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mBtRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                register();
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

    private void getVerificationCode() {
        String phoneNum = mEtPhone.getText().toString();
        if (!StringUtils.isEmpty(phoneNum)) {
            // Only the length is checked: any 11 characters pass, and a 10-digit number is
            // rejected.
            if (11 == phoneNum.length()) {//验证手机号
                // Disabling before the request stops repeated taps from sending more SMS requests
                // while the countdown runs.
                mBtVerificationCode.setEnabled(false);
                skipTime();
                OKHttpApi.getSMSCode(phoneNum, "register", mGetSMSCodeHandler);
            } else {
                UIHelper.showToast(this, "输入的手机号码不正确!");
            }
        } else {
            UIHelper.showToast(this, "手机号码不能为空!");
        }
    }

    @Override
    public void initData() {
    }

    private void register() {
        String account = mEtPhone.getText().toString();
        String code = mVerificationCode.getText().toString();
        // The phone number is only checked for being non-empty here; the request carries just the
        // code.
        if (StringUtils.isEmpty(account))
            UIHelper.showToast(this, getString(R.string.msg_login_phone_null));
        else if (StringUtils.isEmpty(code))
            UIHelper.showToast(this, getString(R.string.msg_login_code_null));
        else {
            showWaitDialog("正在提交数据中...");
            OKHttpApi.register(code, mHandler);
        }
    }

    private final OKHttp mHandler = new OKHttp() {
        public void httpSuccess(Double resultCode, Map map) {
            hideWaitDialog();
            // Codes are compared against the unboxed Double. 20002, 20004 and 20006 get their own
            // messages, and every other non-zero code gets a generic one.
            if (0 == resultCode) {
                UIHelper.showToast(mContext, "注册成功!");
                // onBackPressed followed by finish closes the screen after registration.
                onBackPressed();
                finish();
            } else if (HttpResultCode.USER_REPEAT_CODE == resultCode) {//手机号已被注册
                UIHelper.showToast(mContext, "手机号已被注册!");
            } else if (HttpResultCode.AUTH_ERROR_CODE == resultCode) {//验证码错误
                UIHelper.showToast(mContext, "验证码错误!");
            } else if (HttpResultCode.PARAMS_ERROR_CODE == resultCode) {//参数错误
                UIHelper.showToast(mContext, "参数错误!");
            } else {
                UIHelper.showToast(mContext, "注册失败,请检查填写的数据!");
            }
        }

        @Override
        public void httpFailure(int statusCode, String responseStr) {
            hideWaitDialog();
            UIHelper.showToast(mContext, "注册失败,请检查填写的数据!");
        }

        @Override
        public void httpPareException(String msg) {
            hideWaitDialog();
            UIHelper.showToast(mContext, "注册失败,请检查填写的数据!");
        }
    };

    private final OKHttp mGetSMSCodeHandler = new OKHttp() {
        public void httpSuccess(Double resultCode, Map map) {
            // Success leaves the countdown running, so the button stays disabled until it
            // finishes.
            if (0 == resultCode) {
                UIHelper.showToast(mContext, "短信验证码获取成功!");
            } else if (HttpResultCode.USER_REPEAT_CODE == resultCode) {//手机号已被注册
                UIHelper.showToast(mContext, "手机号已被注册!");
                // Cancelling alone would leave the button disabled with a stale countdown label,
                // so autoCodeFinish follows each cancel.
                timer.cancel();
                autoCodeFinish();
            } else {
                UIHelper.showToast(mContext, "短信验证码获取失败!");
                timer.cancel();
                autoCodeFinish();
            }
        }

        @Override
        public void httpFailure(int statusCode, String responseStr) {
            // Network and parse failures reset the button the same way, so the user can ask again
            // at once.
            UIHelper.showToast(mContext, "短信验证码获取失败!");
            timer.cancel();
            autoCodeFinish();
        }

        @Override
        public void httpPareException(String msg) {
            UIHelper.showToast(mContext, "短信验证码获取失败!");
            timer.cancel();
            autoCodeFinish();
        }
    };

}
