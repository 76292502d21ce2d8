/*
 * Builds a popup in code: a horizontal progress bar for the sound level above a text showing the
 * time as mm:ss. showAtLocation resets both to zero and fades the whole activity window to
 * showAlpha. dismiss brings the window back to full opacity. While the popup shows, callers push
 * new values through setLevel and setTime.
 */
package com.yl.helan.widget.audio;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * 录音提示框: a popup with the sound level (0 to 100 dB) and the recording time; while it shows
 * the screen behind it takes the alpha of setShowAlpha.
 */
public class AudioRecorderDialog extends PopupWindow {

    /**
     * This is the progress bar's maximum; ProgressBar clamps higher levels to it.
     */
    private static final int MAX_LEVEL = 100;

    private final Activity activity;
    private final ProgressBar levelView;
    private final TextView timeView;
    /**
     * The default of 1 means no fading. setShowAlpha must be called before showing to have any
     * effect.
     */
    private float showAlpha = 1f;

    public AudioRecorderDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // This is 16 dp in pixels. At density 2 it gives 32 px of padding and a level bar 256 px
        // wide.
        int padding = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        levelView = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        levelView.setMax(MAX_LEVEL);
        // The bar's width is eight times the padding, which is 128 dp.
        content.addView(levelView, new LinearLayout.LayoutParams(padding * 8, ViewGroup.LayoutParams.WRAP_CONTENT));
        timeView = new TextView(activity);
        timeView.setGravity(Gravity.CENTER);
        content.addView(timeView);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setShowAlpha(float alpha) {
        this.showAlpha = alpha;
    }

    public void setLevel(int level) {
        levelView.setProgress(level);
    }

    public void setTime(long millis) {
        // Leftover milliseconds are dropped. For example, 125400 ms becomes 125 s, shown as
        // "02:05". Minutes are not wrapped, so 3600 s shows as "60:00".
        long seconds = millis / 1000;
        timeView.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The values are reset so a reused popup does not show the previous recording's level and
        // time.
        setLevel(0);
        setTime(0);
        setWindowAlpha(showAlpha);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Full opacity is restored whatever showAlpha was, before the popup is removed.
        setWindowAlpha(1f);
        super.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        // These attributes belong to the whole activity window, so all of its content fades, not
        // only a background.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
