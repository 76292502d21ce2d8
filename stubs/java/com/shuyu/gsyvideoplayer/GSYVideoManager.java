/*
 * A plain stand-in of the video player library GSYVideoPlayer (com.shuyu.gsyvideoplayer), written
 * for this project from its callers: video decoding and rendering are not rebuilt; the players keep
 * the URL, title and play state they are given. Only what the project calls is here.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.List;

/** The players started (until released), paused, resumed and released all at once. */
public class GSYVideoManager {
    private static final List<GSYVideoView> sPlayers = new ArrayList<>();

    private GSYVideoManager() {
    }

    /** Called by a player that starts playing. */
    public static void add(GSYVideoView player) {
        if (!sPlayers.contains(player)) {
            sPlayers.add(player);
        }
    }

    public static void onPause() {
        for (GSYVideoView player : sPlayers) {
            player.onVideoPause();
        }
    }

    public static void onResume() {
        for (GSYVideoView player : sPlayers) {
            player.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        for (GSYVideoView player : new ArrayList<>(sPlayers)) {
            player.release();
        }
        sPlayers.clear();
    }

    /** Leaves fullscreen when a player is in it: true then, else false. */
    public static boolean backFromWindowFull(Context context) {
        for (GSYVideoView player : sPlayers) {
            if (player instanceof GSYVideoPlayer && ((GSYVideoPlayer) player).isIfCurrentIsFullscreen()) {
                ((GSYVideoPlayer) player).clearFullscreenLayout();
                return true;
            }
        }
        return false;
    }
}
