/*
 * Adds no behaviour to StandardGSYVideoPlayer; it only gives the constructor that layout inflation
 * calls.
 */
package com.yl.helan.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 实时监控播放器
 */
public class MonitorVideoPlayer extends StandardGSYVideoPlayer {

    public MonitorVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
