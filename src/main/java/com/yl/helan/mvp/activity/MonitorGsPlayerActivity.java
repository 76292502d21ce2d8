/*
 * Plays a live monitoring stream full screen with the GSYVideoPlayer library. initView reads a URL
 * and a title from the launching intent. It sets up an option builder with the title, touch and
 * fullscreen settings and a playback callback, then hands the URL to the presenter. The presenter
 * answers through startPlayMonitor, which puts the play URL on the builder, applies the builder to
 * the player and starts playback. The library's shared manager is paused, resumed and released in
 * step with the activity lifecycle, and the progress bar shows while a stream is preparing or
 * retrying.
 */
package com.yl.helan.mvp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity;
import com.yl.helan.mvp.contract.MonitorContract;
import com.yl.helan.mvp.presenter.MonitorPresent;
import com.yl.helan.widget.video.MonitorVideoPlayer;

/**
 * 实时监控视频播放
 */
public class MonitorGsPlayerActivity extends BaseActivity<MonitorContract.Presenter> implements MonitorContract.View {


    private static final String TAG = "MonitorGsPlayerActivity";

    @BindView(R.id.video_item_player)
    protected MonitorVideoPlayer mVideoPlayer;
    @BindView(R.id.progress)
    protected ProgressBar mProgressBar;

    /**
     * Built in initView and reused in startPlayMonitor, so startPlayMonitor depends on initView
     * having run first.
     */
    protected GSYVideoOptionBuilder mGSVideoOptionBuilder;

    @Override
    protected boolean fullScreen() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monitor_gs_player;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initMVP() {
        mPresenter = new MonitorPresent(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // This URL only goes to the presenter; the player plays whatever URL the presenter later
        // passes to startPlayMonitor.
        String url = intent.getStringExtra("KEY_STRING_1");
        String title = intent.getStringExtra("KEY_STRING_2");

        mGSVideoOptionBuilder = new GSYVideoOptionBuilder();
        // Caching while playing and automatic rotation are turned off, and the callback below is
        // what drives the progress bar.
        mGSVideoOptionBuilder
                .setIsTouchWiget(true)
                .setVideoTitle(title)
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        super.onStartPrepared(url, objects);
                        mProgressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        mProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        // On a playback error the progress bar is shown again and playback
                        // restarts on the same player; an exception from the restart is printed
                        // and the bar stays visible.
                        mProgressBar.setVisibility(View.VISIBLE);
                        try {
                            // The binding's unbind sets this field to null, so the callback checks
                            // it before retrying.
                            if(mVideoPlayer != null) {
                                mVideoPlayer.startPlayLogic();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

        // The player's own back button closes the activity outright, unlike the system back key
        // handled in onBackPressed.
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Playback begins only when the presenter calls back into startPlayMonitor.
        mPresenter.getMonitorPlayUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // GSYVideoManager is static and shared, so its pause and resume follow this activity's
        // lifecycle.
        GSYVideoManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }


    @Override
    public void onBackPressed() {
        // If the player is in window fullscreen, back only leaves that mode and the activity stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video held by the shared manager once the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void startPlayMonitor(String url) {
        // The URL must be set before build, because build applies the builder's current options,
        // URL included, to the player.
        mGSVideoOptionBuilder.setUrl(url);
        mGSVideoOptionBuilder.build(mVideoPlayer);
        mVideoPlayer.startPlayLogic();
    }
}
