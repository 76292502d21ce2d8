/*
 * Routes the launch screen: a stored token sends the user to MainActivity, and an empty or null
 * token, or any exception while reading the config, sends them to LoginActivity. The view is asked
 * to open the chosen screen and finish either way.
 */
package com.yl.helan.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.yl.helan.App;
import com.yl.helan.mvp.activity.LoginActivity;
import com.yl.helan.mvp.activity.MainActivity;
import com.yl.helan.mvp.contract.WelcomeContract;

public class WelcomePresenter extends WelcomeContract.Presenter {

    private static final String TAG = WelcomePresenter.class.getSimpleName();
    public WelcomePresenter(WelcomeContract.View view) {
        super(view);
    }

    @Override
    public void login() {
        try {
            // TextUtils.isEmpty treats a null token and "" alike, so both lead to login.
            if (TextUtils.isEmpty(App.getInstance().getConfig().getToken())) {
                mView.gotoActivityAndFinish(new Intent(mContext, LoginActivity.class));
            } else {
                mView.gotoActivityAndFinish(new Intent(mContext, MainActivity.class));
            }
        } catch (Exception e) {
            // Any failure reading the instance, config or token falls back to login instead of
            // crashing the launch screen.
            mView.gotoActivityAndFinish(new Intent(mContext, LoginActivity.class));
        }

    }
}
