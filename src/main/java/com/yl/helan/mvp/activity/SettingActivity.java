/*
 * Settings screen: it shows the app's cache size and passes logout and cache clearing to
 * SettingPresenter. Password change opens UpdatePwdActivity. The presenter reports the cache size
 * back through updateCache.
 */
package com.yl.helan.mvp.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity;
import com.yl.helan.mvp.contract.SettingContract;
import com.yl.helan.mvp.presenter.SettingPresenter;

public class SettingActivity extends BaseActivity<SettingContract.Presenter> implements SettingContract.View {

    @BindView(R.id.tv_cache)
    TextView mTvCache;

    @Override
    protected void initView() {
        setTitle("系统设置");
    }

    @OnClick(R.id.bt_logout)
    public void onUserLogoutClicked() {
        mPresenter.logout();
    }

    @OnClick(R.id.rl_cache)
    public void onClearCacheClicked() {
        mPresenter.clearAppCache();
    }

    @OnClick(R.id.rl_updatePwd)
    public void onUpdatePwdClicked() {
        gotoActivity(UpdatePwdActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        // Requests the cache size as the screen loads; the result arrives later through
        // updateCache.
        mPresenter.calculateAppCache();
    }

    @Override
    protected void initMVP() {
        mPresenter = new SettingPresenter(this);
    }

    @Override
    public void updateCache(String cache) {
        // Shows the presenter's text as given, so any formatting of the size is done by the
        // presenter.
        mTvCache.setText(cache);
    }

}
