/*
 * Drives the password-reset screen. getCode checks the phone number, disables the code button,
 * starts a one-second countdown shown on that button and requests a reset SMS code. updatePwd
 * checks the phone, code and new password before submitting the reset, then opens the login screen
 * on success. startTimer and closeTimer share the countdown subscription in mTimer. closeTimer
 * restores the button and disposes the timer, and it runs both when the countdown reaches zero and
 * when the SMS request fails.
 */
package com.yl.helan.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.yl.helan.R;
import com.yl.helan.mvp.activity.LoginActivity;
import com.yl.helan.mvp.contract.ForgetPassWordContract;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxSubscriber;
import com.yl.helan.utils.AppUtils;
import com.yl.helan.utils.RegexUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ForgetPassWordPresenter extends ForgetPassWordContract.Presenter {
    private static final String TAG = "ForgetPassWordContract";
    /**
     * Current countdown subscription; replaced by each startTimer call and disposed by closeTimer.
     */
    private Disposable mTimer;

    public ForgetPassWordPresenter(ForgetPassWordContract.View view) {
        super(view);
    }

    @Override
    public void getCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            mView.toast(R.string.t_phone_is_empty);
            return;
        }
        if (!RegexUtils.isMobilePhoneNumber(phone)) {
            mView.toast(R.string.t_phone_format_error);
            return;
        }
        // The button is disabled and the countdown started before the request goes out, so further
        // taps cannot send a second request while this one is pending.
        mView.setBtnCodeEnable(false);
        startTimer();
        mView.showDialog("正在获取验证码...");

        // The IMEI lookup is also given the phone number; its result is sent with the SMS request,
        // whose purpose argument is "resetpwd".
        String imei = AppUtils.getIMEI(mContext,phone);

        addRx2Destroy(new RxSubscriber<String>(Api.getSMSCode(phone,imei,"resetpwd")) {
            @Override
            protected void _onNext(String s) {
                mView.toast("验证码发送成功");
                mView.dismissDialog();
            }

            @Override
            protected void _onError(String s) {
                super._onError(s);
                // Cancelling the countdown here re-enables the button and restores its label, so
                // the user can ask for a code again straight away.
                closeTimer();
                mView.dismissDialog();
            }
        });
    }

    private void startTimer() {
        // interval emits 0, 1, 2 and so on, one second apart, and the button shows 60 minus the
        // tick: the first tick after one second reads "60s", tick 59 reads "1s", and tick 60 gives
        // 0, which calls closeTimer to reset the label and stop the stream.
        mTimer = Flowable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mView.setBtnCodeText(60 - aLong + "s");
                        if (60 - aLong <= 0) {
                            closeTimer();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        addRx2Destroy(mTimer);
    }

    private void closeTimer() {
        mView.setBtnCodeEnable(true);
        mView.setBtnCodeText("获取验证码");
        // This guard lets closeTimer run when no timer was started or when the countdown has
        // already been disposed, for example from the error path after it ended.
        if (mTimer != null && !mTimer.isDisposed()) {
            mTimer.dispose();
        }
    }

    @Override
    public void updatePwd(String phone, final String code, String pwd) {

        if (TextUtils.isEmpty(phone)) {
            mView.toast(R.string.t_phone_is_empty);
            return;
        }
        if (!RegexUtils.isMobilePhoneNumber(phone)) {
            mView.toast(R.string.t_phone_format_error);
            return;
        }

        if (TextUtils.isEmpty(code)) {
            mView.toast(R.string.t_ver_code_is_empty);
            return;
        }
        if (!RegexUtils.isInteger(code, 6)) {
            mView.toast(R.string.t_ver_code_format_error);
            return;
        }
        // The new password must be 6 to 16 characters inclusive; 5 or 17 characters shows the
        // new-password hint and stops here.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6 || pwd.length() > 16) {
            mView.toast(R.string.h_password_new);
            return;
        }

        mView.showDialog("正在提交数据中...");
        // Only the code and the new password are passed to resetPwd; the phone number is checked
        // above but not sent.
        addRx2Destroy(new RxSubscriber<String>(Api.resetPwd(code, pwd)) {
            @Override
            protected void _onNext(String s) {
                mView.toast("修改密码成功");
                // The dialog is dismissed only in the error branch; on success this screen is
                // finished in favour of the login screen.
                mView.gotoActivityAndFinish(new Intent(mContext, LoginActivity.class));
            }

            @Override
            protected void _onError(String s) {
                super._onError(s);
                mView.dismissDialog();
            }
        });

    }
}
