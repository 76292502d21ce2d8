/*
 * A LinearLayout that inflates a progress bar and a message into itself and switches between
 * states through setErrorType. Each visible state sets whether the spinner shows, which message
 * appears and whether a tap on the layout reaches the listener given to setOnLayoutClickListener.
 * The view listens to its own clicks and filters them in onClick. It starts in the loading state.
 */
package com.yl.helan.ui.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yl.helan.R;

/**
 * The state shown in place of a list or page: network error (a tap retries), loading, no data,
 * hidden, or no data with a tap to retry.
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener {

    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;
    public static final int NODATA_ENABLE_CLICK = 5;

    private final ProgressBar mProgress;
    private final TextView mTvError;
    private OnClickListener mListener;
    /**
     * Set only by show; it keeps its last value while the layout is hidden.
     */
    private boolean mClickEnable;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_error_layout, this, true);
        mProgress = (ProgressBar) findViewById(R.id.animProgress);
        mTvError = (TextView) findViewById(R.id.tv_error_layout);
        setOnClickListener(this);
        setErrorType(NETWORK_LOADING);
    }

    @Override
    public void onClick(View v) {
        // Taps in the loading and plain no-data states are dropped even when a listener is set.
        if (mClickEnable && mListener != null) {
            mListener.onClick(v);
        }
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public void setErrorType(int type) {
        // The layout is made visible first, so every state except hide shows. HIDE_LAYOUT or any
        // unknown number, such as 0 or 9, falls to default and sets GONE. For example,
        // setErrorType(NETWORK_ERROR) hides the spinner, shows the refresh text and turns taps on.
        setVisibility(View.VISIBLE);
        switch (type) {
            case NETWORK_ERROR:
                show(false, R.string.error_view_network_error_click_to_refresh, true);
                break;
            case NETWORK_LOADING:
                show(true, R.string.error_view_loading, false);
                break;
            case NODATA:
                show(false, R.string.error_view_no_data, false);
                break;
            case NODATA_ENABLE_CLICK:
                show(false, R.string.error_view_no_data_click_to_refresh, true);
                break;
            case HIDE_LAYOUT:
            default:
                setVisibility(View.GONE);
                break;
        }
    }

    private void show(boolean loading, int textRes, boolean clickEnable) {
        mProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        mTvError.setText(textRes);
        mClickEnable = clickEnable;
    }
}
