/*
 * The constructor builds a vertical LinearLayout as the scroll view's single child, holding a
 * header container above a content container. setHeaderLayoutParams records the header's resting
 * height, and zooming works only once that height is positive. onTouchEvent measures each drag
 * from its touch-down point. While the view is scrolled to the top, a drag stretches the header
 * and the event is consumed. On release it animates the header back to the resting height. All
 * other touches go to ScrollView's own scrolling.
 */
package com.yl.helan.widget.zoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A scroll view with a header (a zoom view under a header view) above its content: pulling down
 * at the top makes the header taller, so the zoom view grows; on release it goes back to its
 * height. Its children come from setHeaderView, setZoomView and setScrollContentView.
 */
public class PullToZoomScrollViewEx extends ScrollView {

    /**
     * Divides the finger's travel: a 100 px pull makes the header 50 px taller.
     */
    private static final float FRICTION = 2.0f;

    private final FrameLayout mHeaderContainer;
    private final FrameLayout mContentContainer;
    /**
     * Resting header height. It stays 0 until setHeaderLayoutParams is called, and 0 or a negative
     * value such as MATCH_PARENT (-1) or WRAP_CONTENT (-2) turns zooming off.
     */
    private int mHeaderHeight;
    /**
     * -1 means no gesture is in progress. dy is measured from this point and it is not updated on
     * move, so dy is the total travel since touch-down.
     */
    private float mLastY = -1;
    /**
     * Keeps a zoom going when the finger turns back up (dy below 0), so the header shrinks back
     * instead of the content scrolling.
     */
    private boolean mZooming;

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mHeaderContainer = new FrameLayout(context);
        mContentContainer = new FrameLayout(context);
        root.addView(mHeaderContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(mContentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // A ScrollView takes only one child, so both containers go into root.
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setHeaderView(View headerView) {
        mHeaderContainer.addView(headerView);
    }

    public void setZoomView(View zoomView) {
        // Index 0 places the zoom view behind anything added by setHeaderView, in either call
        // order. MATCH_PARENT makes it grow with the container.
        mHeaderContainer.addView(zoomView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setScrollContentView(View contentView) {
        mContentContainer.addView(contentView);
    }

    public void setHeaderLayoutParams(LinearLayout.LayoutParams layoutParams) {
        // This height is both where a zoom starts and where smoothScrollToTop returns.
        mHeaderHeight = layoutParams.height;
        mHeaderContainer.setLayoutParams(layoutParams);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastY < 0) {
                    mLastY = ev.getY();
                }
                float dy = ev.getY() - mLastY;
                ViewGroup.LayoutParams params = mHeaderContainer.getLayoutParams();
                // A zoom starts only with a positive resting height, the view scrolled to the top,
                // and a downward pull, or a zoom already under way.
                if (mHeaderHeight > 0 && getScrollY() == 0 && (dy > 0 || mZooming)) {
                    mZooming = true;
                    // Clamped so the header never goes below rest. With a rest height of 300: a
                    // drag of dy=120 gives 360, and dy=-40 gives 300.
                    params.height = Math.max(mHeaderHeight, mHeaderHeight + (int) (dy / FRICTION));
                    mHeaderContainer.setLayoutParams(params);
                    // The move is consumed while the header is stretched, so ScrollView does not
                    // also scroll. Once it is back at rest, zooming ends and the event falls
                    // through to normal scrolling.
                    if (params.height > mHeaderHeight) {
                        return true;
                    }
                    mZooming = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared so the next gesture reads a new starting point even if its ACTION_DOWN
                // never reaches this view.
                mLastY = -1;
                if (mZooming) {
                    mZooming = false;
                    smoothScrollToTop();
                    // Consumed so ScrollView does not start a fling from the zoom gesture.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Brings the header back to its height.
     */
    private void smoothScrollToTop() {
        // Animates from the current stretched height down to rest, for example 360 to 300 over 200
        // ms. Each frame sets new layout params, which triggers a new layout.
        ValueAnimator animator = ValueAnimator.ofInt(mHeaderContainer.getHeight(), mHeaderHeight);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = mHeaderContainer.getLayoutParams();
                params.height = (Integer) animation.getAnimatedValue();
                mHeaderContainer.setLayoutParams(params);
            }
        });
        animator.start();
    }
}
