package com.yl.helan.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Preview player for the video picked on the publish screen.
 */
public class CoverVideo extends StandardGSYVideoPlayer {

    public CoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts playing the url the option builder set, as the start button would.
     */
    public void startBtnPlay() {
        startPlayLogic();
    }
}
