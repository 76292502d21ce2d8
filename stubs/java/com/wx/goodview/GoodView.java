/*
 * A replacement of the library GoodView (com.wx.goodview), written for this project from its
 * callers; only what the project calls is here.
 */
package com.wx.goodview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The floating hint over a tapped view (a "+1", a short text or an image): a popup holding one
 * TextView that rises above the view, fades and is gone after {@link #DURATION} ms.
 */
public class GoodView extends PopupWindow {
    public static final int DURATION = 800;
    private static final int DISTANCE = 60;
    private final TextView mContent;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDismissTask = this::dismiss;

    public GoodView(Context context) {
        super(context);
        mContent = new TextView(context);
        mContent.setGravity(Gravity.CENTER);
        mContent.setIncludeFontPadding(false);
        setContentView(mContent);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setTouchable(false);
        setFocusable(false);
    }

    /** Shows the text in the colour (an argb int) and size (sp) given. */
    public void setTextInfo(String text, int textColor, int textSize) {
        mContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mContent.setText(text);
        mContent.setTextColor(textColor);
        mContent.setTextSize(textSize);
    }

    /** Shows the image instead of a text. */
    public void setImage(Drawable drawable) {
        mContent.setText("");
        mContent.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    /** Shows the hint centred over the view, rising and fading, then hides it. */
    public void show(View anchor) {
        if (isShowing()) {
            dismiss();
        }
        mHandler.removeCallbacks(mDismissTask);
        mContent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff = (anchor.getWidth() - mContent.getMeasuredWidth()) / 2;
        int yOff = -anchor.getHeight() - mContent.getMeasuredHeight();
        showAsDropDown(anchor, xOff, yOff);
        mContent.setAlpha(1f);
        mContent.setTranslationY(0);
        mContent.animate().translationY(-DISTANCE).alpha(0f).setDuration(DURATION).start();
        mHandler.postDelayed(mDismissTask, DURATION);
    }
}
