package com.yl.helan.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

/**
 * View animations.
 */
public class AnimationUtils {

    /**
     * Turns the view about its centre from fromDegrees to toDegrees and keeps the end angle.
     */
    public static void showRotateAnimation(View view, float fromDegrees, float toDegrees) {
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
