/*
 * Contract for a pull-to-zoom view over a root of type T, exposing its header, root and zoom
 * views, its state flags and styled-attribute handling.
 */
package com.yl.helan.widget.zoom;

import android.content.res.TypedArray;
import android.view.View;

public interface IPullToZoom<T extends View> {

    public View getHeaderView();

    public T getPullRootView();
    
    public View getZoomView();

    public boolean isPullToZoomEnabled();

    public boolean isHideHeader();

    public boolean isParallax();

    public boolean isZooming();

    public void handleStyledAttributes(TypedArray a);

}
