/*
 * Tracks the index of a focused child in a ViewGroup and swaps it with the last slot of the
 * drawing order, so that child is drawn on top of its siblings. The ViewGroup constructor turns
 * off clipping, so enlarged children are not cut at the parent's or padding's edge.
 */
package com.yl.helan.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Tv影层级
 */

public class WidgetTvViewBring {
    private int position = 0;

    public WidgetTvViewBring() {
    }


    public WidgetTvViewBring(ViewGroup group) {
        group.setClipChildren(false);
        group.setClipToPadding(false);
    }

    public void bringChildToFront(ViewGroup group, View focusedChild) {
        position = group.indexOfChild(focusedChild);
        if (position != -1) {
            group.postInvalidate();
        }
    }

    /**
     * With childCount 4 and position 1, the result is 1 for i=3 and 3 for i=1, and other indexes
     * are unchanged; position -1 (child not found) keeps the default order.
     */
    public int getChildDrawingOrder(int childCount, int i) {
        if (position != -1) {
            if (i == childCount - 1) {
                return position;
            }
            if (i == position) {
                return childCount - 1;
            }
        }
        return i;
    }
}
