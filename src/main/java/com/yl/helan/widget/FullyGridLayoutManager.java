package com.yl.helan.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid layout manager for grids inside scrolling pages: the RecyclerView takes the height of all
 * its rows (GridLayoutManager's auto-measure already does that with wrap_content).
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
