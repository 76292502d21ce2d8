/*
 * Shows the given view in a dialog pinned to the bottom of the screen. It has no title and a
 * transparent window background, spans the full width and wraps its height. A tap outside cancels
 * it.
 */
package com.yl.helan.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog that shows the given view across the bottom of the screen; a tap outside closes it.
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Activity activity, View contentView) {
        super(activity);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // With a transparent background, only the content view's own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // The decor view's padding is removed so the content reaches both edges of the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width with wrapped height makes a bottom sheet as tall as its content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
