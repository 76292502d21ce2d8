package com.yl.helan.widget.audio;

import android.media.MediaPlayer;
import android.widget.TextView;

import java.io.IOException;

/**
 * 录音播放: plays an audio file, shows its length in seconds in the given view and tells the
 * listener when playing starts and stops. A second start while playing stops the playing.
 */
public class AudioPlayUtil {

    private MediaPlayer mediaPlayer;
    private OnPlayListener onPlayListener;

    public void setOnPlayListener(OnPlayListener listener) {
        this.onPlayListener = listener;
    }

    public void startPlay(String path, TextView timeView) {
        if (mediaPlayer != null) {
            stop();
            return;
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException | RuntimeException e) {
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        timeView.setText(Math.round(mediaPlayer.getDuration() / 1000f) + "\"");
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
            }
        });
        mediaPlayer.start();
        onPlayListener.starPlay();
    }

    private void stop() {
        mediaPlayer.release();
        mediaPlayer = null;
        onPlayListener.stopPlay();
    }

    public interface OnPlayListener {
        void starPlay();

        void stopPlay();
    }
}
