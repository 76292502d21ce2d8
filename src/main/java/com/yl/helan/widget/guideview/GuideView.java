/*
 * Builder sets the private fields of one overlay instance. show adds the guide view as a child and
 * puts the overlay full size into the window's decor view. onLayout places the guide view relative
 * to the target. onDraw fills the overlay with bgColor and clears a circle over the target inside
 * an offscreen layer. A tap anywhere on the overlay calls the callback. targetView,
 * customGuideView and the callback are used without checks, so all three must be set before show.
 */
package com.yl.helan.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 引导视图: an overlay over the whole window in the background colour with a hole around the
 * target view, and a guide view placed beside the target; a tap on it calls the callback.
 */
public class GuideView extends FrameLayout {

    private View targetView;
    private View customGuideView;
    private Direction direction;
    private MyShape shape;
    private int bgColor;
    private OnClickCallback onClickCallback;
    private int offsetY;

    /**
     * These arrays are reused for every layout and draw, so no new array is made on each pass.
     */
    private final int[] targetLocation = new int[2];
    private final int[] selfLocation = new int[2];
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private GuideView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; without this line nothing would be painted.
        setWillNotDraw(false);
        // CLEAR wipes the pixels under the circle, which makes the hole.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // With a click listener the overlay takes every tap, so views underneath get none.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCallback.onClickedGuideView();
            }
        });
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * Adds the overlay to the window's content; the guide view is placed once the target is laid
     * out.
     */
    public void show() {
        // The decor view is the window's root, so the overlay covers the whole window and not only
        // the content area.
        ViewGroup content = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        addView(customGuideView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Removes the overlay from its parent, so it only works after show.
     */
    public void hide() {
        ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Both positions are taken in window coordinates, and the overlay's own position is
        // subtracted to get coordinates local to the overlay.
        targetView.getLocationInWindow(targetLocation);
        getLocationInWindow(selfLocation);
        // For example, a target at (300, 500) and 80 px tall, under an overlay at (0, 0), gives
        // targetLeft 300 and targetBottom 580. A 200×100 guide then goes to x 100 and y 580 +
        // offsetY.
        int targetLeft = targetLocation[0] - selfLocation[0];
        int targetBottom = targetLocation[1] - selfLocation[1] + targetView.getHeight();
        int width = customGuideView.getMeasuredWidth();
        int height = customGuideView.getMeasuredHeight();
        int x = 0;
        int y = 0;
        // Only LEFT_BOTTOM moves the guide. Any other direction, including null, leaves it at x 0
        // and y offsetY.
        if (direction == Direction.LEFT_BOTTOM) {
            x = targetLeft - width;
            y = targetBottom;
        }
        // Only the left edge is clamped. A guide 400 wide beside a target at 300 would start at
        // -100, so it is moved to 0. The y value gets offsetY and is not clamped.
        x = Math.max(0, x);
        y += offsetY;
        // The sizes come from the measure pass that super.onLayout follows, so the guide keeps its
        // wrapped size.
        customGuideView.layout(x, y, x + width, y + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The offscreen layer confines the CLEAR to the overlay's own colour before it is drawn
        // onto the window.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(bgColor);
        // Without a shape the whole overlay stays filled and the target is covered.
        if (shape == MyShape.CIRCULAR) {
            targetView.getLocationInWindow(targetLocation);
            getLocationInWindow(selfLocation);
            float cx = targetLocation[0] - selfLocation[0] + targetView.getWidth() / 2f;
            float cy = targetLocation[1] - selfLocation[1] + targetView.getHeight() / 2f;
            // The radius is half the larger side. A 120×80 target gives radius 60, so the circle
            // spans the target's full width.
            float radius = Math.max(targetView.getWidth(), targetView.getHeight()) / 2f;
            canvas.drawCircle(cx, cy, radius, clearPaint);
        }
        // Restoring the layer draws the overlay, hole included, onto the canvas.
        canvas.restoreToCount(layer);
    }

    /**
     * 引导视图相对目标的位置
     */
    public enum Direction {
        LEFT_BOTTOM
    }

    /**
     * 目标周围镂空的形状
     */
    public enum MyShape {
        CIRCULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    public static class Builder {

        /**
         * The builder holds a single overlay and writes its private fields directly. build returns
         * that same instance every time.
         */
        private final GuideView guideView;

        private Builder(Context context) {
            guideView = new GuideView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View targetView) {
            guideView.targetView = targetView;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            guideView.customGuideView = view;
            return this;
        }

        /**
         * If no direction is set, the guide stays at the left edge with only offsetY applied.
         */
        public Builder setDirction(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            guideView.shape = shape;
            return this;
        }

        public Builder setBgColor(int color) {
            guideView.bgColor = color;
            return this;
        }

        public Builder setOnclickListener(OnClickCallback callback) {
            guideView.onClickCallback = callback;
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
