/*
 * Records the microphone into the given file. startRecord configures MediaRecorder in the order it
 * requires: source, format, encoder, output file, prepare, start. It then posts a runnable that
 * repeats itself, reading the peak amplitude every UPDATE_INTERVAL ms and passing it to the
 * listener as decibels. A non-null mediaRecorder marks a recording in progress. stopRecord cancels
 * the runnable before stopping and releasing.
 */
package com.yl.helan.widget.audio;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

/**
 * 录音: records the microphone into the file (AMR) and reports the sound level in decibels every
 * 100 ms while recording.
 */
public class AudioRecorderUtils {

    private static final int UPDATE_INTERVAL = 100;

    private final File file;
    private MediaRecorder mediaRecorder;
    private OnAudioStatusUpdateListener listener;
    /**
     * The handler is bound to the main looper, so onUpdate runs on the UI thread whichever thread
     * started the recording.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable updateStatus = new Runnable() {
        @Override
        public void run() {
            int amplitude = mediaRecorder.getMaxAmplitude();
            // For example, amplitude 1000 gives 60 dB and 32767 gives about 90.3 dB. Readings of 0
            // or 1 give 0, which keeps log10 away from zero.
            double db = amplitude > 1 ? 20 * Math.log10(amplitude) : 0;
            listener.onUpdate(db);
            // The runnable reschedules itself and stops only when stopRecord removes it. The
            // listener must therefore be set before recording starts.
            handler.postDelayed(this, UPDATE_INTERVAL);
        }
    };

    public AudioRecorderUtils(File file) {
        this.file = file;
    }

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener listener) {
        this.listener = listener;
    }

    public void startRecord() {
        // A start during a recording is ignored; the current recording goes on.
        if (mediaRecorder != null) {
            return;
        }
        mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            // The polling is posted last, so a failure in any earlier step never starts it.
            handler.post(updateStatus);
        } catch (IOException | RuntimeException e) {
            // On failure the recorder is released and cleared, so a later startRecord can try
            // again and stopRecord does nothing.
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    public void stopRecord() {
        if (mediaRecorder == null) {
            return;
        }
        // The polling is removed first, so no reading runs against a released recorder.
        handler.removeCallbacks(updateStatus);
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stopped right after the start: nothing was recorded
        }
        // release runs even when stop threw, and the field is cleared so startRecord can begin
        // again.
        mediaRecorder.release();
        mediaRecorder = null;
    }

    public interface OnAudioStatusUpdateListener {
        void onUpdate(double db);
    }
}
