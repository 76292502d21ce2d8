/*
 * Looks up six required views of the settings screen by resource id and stores each one, cast to
 * its field's type, into the matching field of SettingsActivity. The password and exit rows are
 * bound as RelativeLayout containers, and the other four as a toggle and text views. The text
 * given with each lookup names the field in ButterKnife's error when the view is missing or of
 * another type. reset clears the same six fields.
 */
package com.yl.helan.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yl.helan.R;
import com.yl.helan.widget.togglebutton.ToggleButton;

public class SettingsActivity$$ViewInjector<T extends com.yl.helan.ui.SettingsActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tb_loading_img, "field 'mTbLoadImg'");
        target.mTbLoadImg = finder.castView(view, R.id.tb_loading_img, "field 'mTbLoadImg'");
        view = finder.findRequiredView(source, R.id.tv_cache_size, "field 'mTvCacheSize'");
        target.mTvCacheSize = finder.castView(view, R.id.tv_cache_size, "field 'mTvCacheSize'");
        view = finder.findRequiredView(source, R.id.tv_about, "field 'mTvAbout'");
        target.mTvAbout = finder.castView(view, R.id.tv_about, "field 'mTvAbout'");
        view = finder.findRequiredView(source, R.id.tv_versionSupervise, "field 'mTvVersionSupervise'");
        target.mTvVersionSupervise = finder.castView(view, R.id.tv_versionSupervise, "field 'mTvVersionSupervise'");
        view = finder.findRequiredView(source, R.id.rl_updatePwd, "field 'mTextUpdatePwd'");
        target.mTextUpdatePwd = finder.castView(view, R.id.rl_updatePwd, "field 'mTextUpdatePwd'");
        view = finder.findRequiredView(source, R.id.rl_exit, "field 'mRlExit'");
        target.mRlExit = finder.castView(view, R.id.rl_exit, "field 'mRlExit'");
    }

    /**
     * Sets all six fields that inject filled back to null, so the activity drops its references to
     * the views.
     */
    @Override public void reset(T target) {
        target.mTbLoadImg = null;
        target.mTvCacheSize = null;
        target.mTvAbout = null;
        target.mTvVersionSupervise = null;
        target.mTextUpdatePwd = null;
        target.mRlExit = null;
    }
}
