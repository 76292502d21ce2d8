/*
 * Splash screen that counts down three seconds while it decides where to go next. onCreate starts
 * a one-second ticker. onResume either marks the login screen as the target or, when a session is
 * stored, posts a message whose handler logs in again with the saved user.lastAc and user.lastPwd.
 * A successful login saves the user and fetches the column list, and any column outcome selects
 * the main screen; any login failure selects the login screen. mFlag carries that decision from
 * the network callbacks to the ticker and the skip button, which navigate only once it is 0 or 1.
 */
package com.yl.helan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.BindView;
import butterknife.OnClick;

import com.yl.helan.api.JsonUtils;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.bean.Column;
import com.yl.helan.bean.ListEntity;
import com.yl.helan.bean.User;
import com.yl.helan.mvp.activity.LoginActivity;
import com.yl.helan.mvp.activity.MainActivity;
import com.yl.helan.util.ColumnHandler;
import com.yl.helan.util.CyptoUtils;
import com.yl.helan.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"OverlyCoupledClass", "ThisEscapedInObjectConstruction"})
public class AppStart extends Activity {

    @BindView(R.id.tv_jump)
    TextView mTvJump;

    // -1 等待中，0 进入主界面，1 进入登录界面
    private int mFlag = -1;

    // Kept in fields so the login callback can pass the plain account and the decoded password to
    // parseUserJson.
    private String account;
    private String pwd;

    // Countdown length in seconds: ticks 0, 1 and 2 show 跳转 3s, 2s and 1s, and from tick 3 on,
    // each tick tries to jump.
    private static final int TIME = 3;

    private Unbinder mUnbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_start);
        mUnbinder = ButterKnife.bind(this);
        timer();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the ticker once the activity is destroyed, so onNext no longer touches
        // the released view or calls jump.
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mUnbinder.unbind();
    }

    @SuppressWarnings("unchecked")
    private void timer() {
        // observeOn delivers each tick on the main thread, so setText and the activity start
        // inside jump run on the UI thread.
        Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long l) {
                        // While mFlag is still -1, jump does nothing, so the ticker keeps firing
                        // every second past three until a network callback decides.
                        if (l >= TIME) {
                            jump();
                        } else {
                            mTvJump.setText(String.format("跳转 %ds", (TIME - l)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void jump() {
        // Navigates only for 0 (main) or 1 (login); the -1 waiting state is ignored, so neither
        // the timer nor the button can leave early.
        if (mFlag == 0) {
            redirectToMainView();
        } else if (mFlag == 1) {
            redirectToLoginView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen while it is still open starts another
        // login attempt.
        boolean isLogin = AppContext.getInstance().isLogin();
        if (isLogin) { // 自动登录
            // Login is posted through mMsHandler rather than called directly, so it starts on a
            // later pass of the main looper, after onResume returns.
            Message msg = new Message();
            msg.what = 1;
            mMsHandler.sendMessage(msg);
        } else {
            mFlag = 1;
        }
    }



    private void redirectToMainView() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack, and its onDestroy then disposes the
        // ticker.
        finish();

        overridePendingTransition(android.R.anim.fade_in, android.R.anim
                .fade_out);
    }

    private void redirectToLoginView() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @SuppressLint("HandlerLeak")
    private Handler mMsHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 starts the login; any other message is ignored.
            switch (msg.what) {
                case 1:
                    login();
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void getColumnData() {
        String regionId = AppContext.getInstance().getUserRegionId();
        // A missing region id is sent as an empty string, so getColumn never receives null.
        if (StringUtils.isEmpty(regionId)) {
            regionId = "";
        }
        OKHttpApi.getColumn(regionId, mColumnHandler);
    }


    private void login() {
        // Reads the last-used credentials rather than user.account and user.pwd; if either is
        // empty, the login screen is chosen without sending any request.
        account = AppContext.getInstance().getProperty("user.lastAc");
        pwd = CyptoUtils.decode("AES_KEY_PLACEHOLDER",
                AppContext.getInstance().getProperty("user.lastPwd"));
        if (StringUtils.isEmpty(account) || StringUtils.isEmpty(pwd)) {
            mFlag = 1;
            return;
        }
        OKHttpApi.login(account, pwd, mHandler);
    }

    private final OKHttp mHandler = new OKHttp() {

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void httpSuccess(Double resultCode, Map map) {

            // The data map is read before the result code is checked. Only code 0.0 saves the
            // token and the user, and the column fetch starts only after that save.
            Map useMap = (Map) map.get("data");
            if (0.0 == resultCode) {
                String token = (String) useMap.get("token");
                User user = JsonUtils.getInstance().parseUserJson(useMap,
                        account, pwd);
                AppContext.getInstance().saveUserInfo(user, token);
                getColumnData();
            } else {
                mFlag = 1;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void httpFailure(int statusCode, String responseStr) {
            // HTTP failures and parse failures both send the user to the login screen.
            mFlag = 1;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void httpPareException(String msg) {
            mFlag = 1;
        }
    };

    private OKHttp mColumnHandler = new OKHttp() {

        @SuppressWarnings("unchecked")
        @Override
        public void httpSuccess(Double resultCode, Map map) {
            if (0.0 == resultCode) {
                List<Column> columnList = JsonUtils.getInstance()
                        .getColumnList(map);
                // A non-null list is wrapped in a ListEntity and handed to ColumnHandler as
                // message 1.
                if (columnList != null) {
                    ListEntity listEntity = new ListEntity();
                    listEntity.setList(columnList);
                    new ColumnHandler(AppStart.this).sendMessage(1, listEntity);

                }
                // Every outcome of the column request, failure included, selects the main screen,
                // because getColumnData is reached only after a successful login.
                mFlag = 0;
            } else {
                mFlag = 0;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void httpFailure(int statusCode, String responseStr) {
            mFlag = 0;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void httpPareException(String msg) {
            mFlag = 0;
        }

    };

    // Assigned in onSubscribe when the ticker starts in onCreate, and disposed in onDestroy.
    private Disposable mDisposable;

    @OnClick(R.id.tv_jump)
    public void onViewClicked() {
        jump();
    }
}
