package com.yl.helan.ui;

import android.view.View;

import butterknife.BindView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.yl.helan.R;
import com.yl.helan.base.BaseActivity;

/**
 * 播放页面的基类: plays mPlayUrl (set by the subclass in initBundle) in the layout's
 * video_item_player, pauses and resumes with the screen and releases the player when it closes;
 * baseInitData then lets the subclass fill the rest of its page.
 */
public abstract class BasePlayActivity extends BaseActivity {

    @BindView(R.id.video_item_player)
    StandardGSYVideoPlayer mVideoPlayer;

    protected String mPlayUrl;

    public abstract void baseInitData();

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initData() {
        mVideoPlayer.setUp(mPlayUrl, false, "");
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mVideoPlayer.startPlayLogic();
        baseInitData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }
}
