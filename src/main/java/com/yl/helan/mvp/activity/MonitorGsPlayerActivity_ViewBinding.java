/*
 * Binds MonitorGsPlayerActivity's video player and progress bar fields to views in a source view
 * and clears them on unbind. No click listeners are attached, so unbind only nulls the two fields
 * before the base binding clears its own.
 */
package com.yl.helan.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity_ViewBinding;
import com.yl.helan.widget.video.MonitorVideoPlayer;

public class MonitorGsPlayerActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MonitorGsPlayerActivity target;

    @UiThread
    public MonitorGsPlayerActivity_ViewBinding(MonitorGsPlayerActivity target) {
        // Uses the window's decor view as the source, so both ids are searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonitorGsPlayerActivity_ViewBinding(MonitorGsPlayerActivity target, View source) {
        super(target, source);
        this.target = target;
        target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'mVideoPlayer'", MonitorVideoPlayer.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MonitorGsPlayerActivity target = this.target;
        // Calling unbind a second time throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoPlayer = null;
        target.mProgressBar = null;
        super.unbind();
    }
}
