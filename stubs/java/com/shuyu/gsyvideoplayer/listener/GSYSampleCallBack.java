/*
 * A plain stand-in of the video player library GSYVideoPlayer (com.shuyu.gsyvideoplayer), written
 * for this project from its callers: video decoding and rendering are not rebuilt; the players keep
 * the URL, title and play state they are given. Only what the project calls is here.
 */
package com.shuyu.gsyvideoplayer.listener;

/** A callback that does nothing; override the events wanted. */
public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
