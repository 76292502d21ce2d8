/*
 * Handles the settings screen. logout clears the stored user config and HTTP cookies, closes the
 * main screen and opens login. The cache methods measure or clear the app cache and push the size
 * to the view.
 */
package com.yl.helan.mvp.presenter;

import android.content.Intent;

import com.yl.helan.App;
import com.yl.helan.mvp.activity.LoginActivity;
import com.yl.helan.mvp.activity.MainActivity;
import com.yl.helan.mvp.contract.SettingContract;
import com.yl.helan.rx.RetrofitUtils;
import com.yl.helan.utils.AppManager;
import com.yl.helan.utils.CacheUtils;

public class SettingPresenter extends SettingContract.Presenter {

    private static final String TAG = "SettingPresenter";

    public SettingPresenter(SettingContract.View view) {
        super(view);
    }

    @Override
    public void logout() {
        App.getInstance().getConfig().exit();
        RetrofitUtils.getInstance().cookieClear();
        AppManager.getInstance().finishActivity(MainActivity.class);
        mView.gotoActivityAndFinish(new Intent(mContext, LoginActivity.class));

    }

    @Override
    public void calculateAppCache() {

        String cacheSize = CacheUtils.calculateCacheSize(mContext);
        mView.updateCache(cacheSize);
    }

    @Override
    public void clearAppCache() {
        // Recalculated after clearing so the view shows the new size rather than the old one.
        CacheUtils.clearAllCache(mContext);
        calculateAppCache();
    }
}
