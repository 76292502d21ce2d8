package com.yl.helan.mvp.activity;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity;
import com.yl.helan.mvp.contract.WelcomeContract;
import com.yl.helan.mvp.presenter.WelcomePresenter;

/**
 * 欢迎页: shows the welcome image for a short pause, then the presenter opens the login or the
 * main screen.
 */
public class WelcomeActivity extends BaseActivity<WelcomeContract.Presenter> implements WelcomeContract.View {

    /**
     * How long the welcome image stays, in milliseconds.
     */
    private static final long DELAY = 2000;

    @BindView(R.id.iv_welcome)
    ImageView mIvWelcome;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    @Override
    protected boolean fullScreen() {
        return true;
    }

    @Override
    protected void initMVP() {
        mPresenter = new WelcomePresenter(this);
    }

    /**
     * The welcome image is set in the layout.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.login();
            }
        }, DELAY);
    }

    @Override
    protected void onDestroy() {
        // A screen left during the pause opens nothing.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
