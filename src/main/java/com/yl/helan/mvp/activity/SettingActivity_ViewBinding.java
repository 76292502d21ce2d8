/*
 * Binds SettingActivity's cache label and its three click handlers to the layout. The constructor
 * looks up each view by id and puts a debouncing listener on the logout button, the cache row and
 * the password row. Each listener forwards to the matching activity method. unbind clears the
 * field and the listeners and may run only once.
 */
package com.yl.helan.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind, which lets unbind reject a repeat call.
     */
    private SettingActivity target;

    /**
     * These three views have no fields on the activity; they are kept here only so unbind can
     * remove their listeners.
     */
    private View logoutView;
    private View clearCacheView;
    private View updatePwdView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Views are looked up from the activity's whole window when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        super(target, source);

        this.target = target;

        // The lookup fails at once if the layout has no tv_cache of this type, rather than leaving
        // the field null.
        target.mTvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mTvCache'", TextView.class);
        View logoutView = Utils.findRequiredView(source, R.id.bt_logout, "method 'onUserLogoutClicked'");
        this.logoutView = logoutView;
        // DebouncingOnClickListener drops rapid repeat taps, so one tap sends a single logout
        // request.
        logoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserLogoutClicked();
            }
        });
        // The whole cache row is clickable, not only the label bound above.
        View clearCacheView = Utils.findRequiredView(source, R.id.rl_cache, "method 'onClearCacheClicked'");
        this.clearCacheView = clearCacheView;
        clearCacheView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearCacheClicked();
            }
        });
        View updatePwdView = Utils.findRequiredView(source, R.id.rl_updatePwd, "method 'onUpdatePwdClicked'");
        this.updatePwdView = updatePwdView;
        updatePwdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdatePwdClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTvCache = null;

        // Listeners are removed before references are dropped, so the views stop holding the
        // activity.
        this.logoutView.setOnClickListener(null);
        this.logoutView = null;
        this.clearCacheView.setOnClickListener(null);
        this.clearCacheView = null;
        this.updatePwdView.setOnClickListener(null);
        this.updatePwdView = null;

        // The base binding is released after this class's own fields.
        super.unbind();
        
    }
    
}
