/*
 * Drives phone-number registration. getCode validates the number, locks the code button behind a
 * one-second countdown and requests an SMS code. register validates the number and a 6-digit code
 * before calling the server and moving to the login screen. The countdown Disposable is shared by
 * startTimer, its own tick callback and the SMS error path, and each of these ends through
 * closeTimer, which restores the button.
 */
package com.yl.helan.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.yl.helan.R;
import com.yl.helan.mvp.activity.LoginActivity;
import com.yl.helan.mvp.contract.RegisterContract;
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

public class RegisterPresenter extends RegisterContract.Presenter {

    private static final String TAG = "RegisterPresenter";

    /**
     * Current countdown subscription; it is also registered with addRx2Destroy, so it is released
     * when the presenter is destroyed.
     */
    private Disposable mTimer;

    public RegisterPresenter(RegisterContract.View view) {
        super(view);
    }

    @Override
    public void getCode(String input) {
        //1.验证手机号是否为空以及格式是否正确
        if (TextUtils.isEmpty(input)) {
            mView.toast(R.string.t_phone_is_empty);
            return;
        }
        if (!RegexUtils.isMobilePhoneNumber(input)) {
            mView.toast(R.string.t_phone_format_error);
            return;
        }
        //2.获取验证码
        mView.setBtnCodeEnable(false);
        //2.1 开启倒计时
        startTimer();
        mView.showDialog("正在获取验证码...");

        // Value computed from the context and the phone number and sent along with the SMS
        // request.
        String IMeiMd5Phone = AppUtils.getIMEI(mContext,input);

        addRx2Destroy(new RxSubscriber<String>(Api.getSMSCode(input,IMeiMd5Phone,"register")){

            @Override
            protected void _onNext(String s) {
                mView.toast("验证码发送成功");
                mView.dismissDialog();
            }

            @Override
            protected void _onError(String message) {
                super._onError(message);
                //取消计时操作
                closeTimer();
                mView.dismissDialog();
            }
        });

    }

    private void startTimer(){
        // interval emits 0, 1, 2 and so on, one second apart, starting after the first second. The
        // button therefore reads 60s first; at tick 60 it reads 0s, and closeTimer stops the timer
        // and restores the button text.
        mTimer = Flowable.interval(1,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                //观察者工作在主线程，接收到被观察者发送的事件，就会触发回调是在主线程中
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mView.setBtnCodeText((60L-aLong)+"s");
                        if(60-aLong<=0){
                            //释放资源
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

    private void closeTimer(){
        // The button is restored even when the timer is already disposed, which lets this also
        // reset the button after a failed SMS request.
        mView.setBtnCodeEnable(true);
        mView.setBtnCodeText("获取验证码");
        if(mTimer!=null&&!mTimer.isDisposed()){
            mTimer.dispose();
        }
    }

    @Override
    public void register(String phone, String code) {
        //1.验证手机号和验证码是否为空以及格式是否正确
        if (TextUtils.isEmpty(phone)) {
            mView.toast(R.string.t_phone_is_empty);
            return;
        }
        if (!RegexUtils.isMobilePhoneNumber(phone)) {
            mView.toast(R.string.t_phone_format_error);
            return;
        }
        if(TextUtils.isEmpty(code)){
            mView.toast(R.string.t_ver_code_is_empty);
            return;
        }
        if(!RegexUtils.isInteger(code,6)){//验证码是6位整数（格式正确）
            mView.toast(R.string.t_ver_code_format_error);
            return;
        }

        // Validation stops at the first failing check with its own message; the dialog is shown
        // and the request sent only when every check passes.
        mView.showDialog("正在注册...");
        addRx2Destroy(new RxSubscriber<String>(Api.register(code, "")) {

            @Override
            protected void _onNext(String token) {
                mView.toast("注册成功");
                // Success replaces this screen with the login screen rather than logging the user
                // in.
                mView.gotoActivityAndFinish(new Intent(mContext, LoginActivity.class));
            }

            @Override
            protected void _onError(String message) {
                super._onError(message);
                mView.dismissDialog();
            }
        });
    }
}
