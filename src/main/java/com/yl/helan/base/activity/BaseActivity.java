package com.yl.helan.base.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.yl.helan.R;
import com.yl.helan.base.mvp.APresenter;
import com.yl.helan.base.mvp.IView;
import com.yl.helan.utils.AppManager;

/**
 * Base of the MVP screens. onCreate: the layout of getLayoutId() (below the title bar when
 * hasActionBar() and not fullScreen()), the views bound, then initMVP, initView, initData.
 */
public abstract class BaseActivity<P extends APresenter> extends AppCompatActivity implements IView {

    protected P mPresenter;
    protected Context mContext;

    @Nullable
    @BindView(R.id.tv_base_title)
    TextView mTvBaseTitle;
    @Nullable
    @BindView(R.id.tv_base_menu)
    TextView mTvBaseMenu;

    private Unbinder mUnbinder;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getInstance().addActivity(this);
        if (fullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (hasActionBar() && !fullScreen()) {
            setContentView(R.layout.activity_base);
            LayoutInflater.from(this).inflate(getLayoutId(), (ViewGroup) findViewById(R.id.fl_base_content), true);
        } else {
            setContentView(getLayoutId());
        }
        mUnbinder = ButterKnife.bind(this);
        initMVP();
        initBase();
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    /**
     * Creates mPresenter.
     */
    protected abstract void initMVP();

    /**
     * The base classes' own set-up, after the presenter exists and before initView.
     */
    void initBase() {
    }

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Whether the screen shows the title bar (back, title, menu text).
     */
    protected boolean hasActionBar() {
        return true;
    }

    /**
     * Whether the screen hides the status bar (and shows no title bar).
     */
    protected boolean fullScreen() {
        return false;
    }

    public void setTitle(String title) {
        super.setTitle(title);
        if (mTvBaseTitle != null) {
            mTvBaseTitle.setText(title);
        }
    }

    /**
     * Shows text at the right of the title bar; a click on it calls onMenuClicked().
     */
    protected void setMenuText(String text) {
        if (mTvBaseMenu != null) {
            mTvBaseMenu.setText(text);
            mTvBaseMenu.setVisibility(TextView.VISIBLE);
        }
    }

    @Optional
    @OnClick(R.id.tv_base_menu)
    public void onMenuClicked() {
    }

    @Optional
    @OnClick(R.id.iv_base_back)
    public void onBaseBackClicked() {
        onBackPressed();
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toast(@StringRes int msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        showDialog("加载中...");
    }

    @Override
    public void showDialog(String msg) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(msg);
        mDialog.show();
    }

    @Override
    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void gotoActivity(Intent intent) {
        startActivity(intent);
    }

    public void gotoActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    public void gotoActivityAndFinish(Intent intent) {
        startActivity(intent);
        finish();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only a screen that is going away ends its "stop" subscriptions; one covered by another
        // app (e.g. WeChat during its login) keeps them.
        if (isFinishing() && mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
