/*
 * A plain stand-in of the video player library GSYVideoPlayer (com.shuyu.gsyvideoplayer), written
 * for this project from its callers: video decoding and rendering are not rebuilt; the players keep
 * the URL, title and play state they are given. Only what the project calls is here.
 */
package com.shuyu.gsyvideoplayer.listener;

/** Events of a player; objects: the title and the player. */
public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
