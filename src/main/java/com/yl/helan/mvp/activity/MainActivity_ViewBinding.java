/*
 * Connects MainActivity's view fields and click handlers to views found under a source view, and
 * undoes that connection on unbind. The constructor looks up each required view by id and casts it
 * into the target's field. For clickable views it also keeps a reference so the listener can be
 * cleared later. The tv_left text and the iv_left image both send clicks to the same
 * onLeftRegionClicked handler. unbind may run only once after construction: it nulls the target's
 * fields, detaches the three listeners, then lets the base binding clear its own fields.
 */
package com.yl.helan.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity_ViewBinding;
import com.yl.helan.widget.MainTabView;

/**
 * MainActivity绑定器
 */
public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MainActivity target;

    /**
     * These views are kept only so unbind can detach the listeners set here; the activity has no
     * field for the search icon, so ivSearchView is the only reference to it.
     */
    private View tvLeftView;
    private View ivLeftView;
    private View ivSearchView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The one-argument form binds against the window's decor view, so every id must be found
        // somewhere in the activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        // The base binding runs first, so fields declared in the base activity are bound before
        // these.
        super(target, source);
        this.target = target;

        target.mTabOne = Utils.findRequiredViewAsType(source, R.id.tab_one, "field 'mTabOne'", MainTabView.class);
        target.mTabTwo = Utils.findRequiredViewAsType(source, R.id.tab_two, "field 'mTabTwo'", MainTabView.class);
        target.mTabFour = Utils.findRequiredViewAsType(source, R.id.tab_four, "field 'mTabFour'", MainTabView.class);
        // findRequiredView throws if the id is absent, and the description string naming the field
        // and method goes into that error message.
        View view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvRegionName' and method 'onLeftRegionClicked'");
        target.mTvRegionName = Utils.castView(view, R.id.tv_left, "field 'mTvRegionName'", TextView.class);
        tvLeftView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the main thread
        // runs again, so a fast double tap fires the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeftRegionClicked();
            }
        });
        // This uses the same handler as tv_left, so tapping either the region name or the left
        // icon has the same effect.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onLeftRegionClicked'");
        target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeftRegionClicked();
            }
        });
        target.mRLTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_titleBar, "field 'mRLTitleBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onSearchClicked'");
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind fails here instead of reaching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabOne = null;
        target.mTabTwo = null;
        target.mTabFour = null;
        target.mTvRegionName = null;
        target.mIvLeft = null;
        target.mRLTitleBar = null;

        // Listeners are cleared before the references are dropped, because the anonymous listeners
        // hold the activity.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;

        // Super runs last, so the base binding clears its fields after this subclass's.
        super.unbind();
    }
}
