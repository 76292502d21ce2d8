/*
 * A replacement of the library youth Banner (com.youth.banner), written for this project from its
 * callers over the support library's ViewPager; only what the project calls is here.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts one banner image into its view; the banner hands it the entry of its image list as given
 * (a URL, a resource id ...).
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
