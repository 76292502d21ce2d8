/*
 * Draws a two-state switch and flips it on click. The constructor wires a click to toggle(), which
 * flips toggleOn, redraws and reports the new state to the listener. setToggleOn and setToggleOff
 * only change toggleOn and redraw. onDraw reads toggleOn on every frame, so the state field is all
 * the view keeps.
 */
package com.yl.helan.widget.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮: a switch drawn as a rounded track (green when on, grey when off) with a white knob.
 * A tap or toggle() flips it and tells the listener; setToggleOn/Off only set it.
 */
public class ToggleButton extends View {

    private static final int ON_COLOR = Color.parseColor("#4EBB7F");
    private static final int OFF_COLOR = Color.parseColor("#DADBDA");

    /**
     * Reused on every draw rather than allocated in onDraw; onDraw sets its colour before each
     * shape.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean toggleOn;
    private OnToggleChanged listener;

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        this.listener = onToggleChanged;
    }

    public void toggle() {
        toggleOn = !toggleOn;
        invalidate();
        listener.onToggle(toggleOn);
    }

    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // Half the height, so the track's ends are full semicircles and the knob spans the height.
        // For a 100x40 view the radius is 20.
        float radius = height / 2f;
        paint.setColor(toggleOn ? ON_COLOR : OFF_COLOR);
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The knob's centre sits one radius in from the left edge when off and from the right edge
        // when on. In the 100x40 example that is x=20 off and x=80 on, drawn with radius 18, so 2
        // px of track shows around it.
        float knobX = toggleOn ? width - radius : radius;
        canvas.drawCircle(knobX, radius, radius - 2, paint);
    }

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }
}
