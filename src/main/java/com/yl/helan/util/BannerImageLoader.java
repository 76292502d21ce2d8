/*
 * Lets the banner widget load each of its images through the app's shared ImageManager. The path
 * object it is given is cast to a String.
 */
package com.yl.helan.util;

import android.content.Context;
import android.widget.ImageView;

import com.yl.helan.utils.ImageManager;
import com.youth.banner.loader.ImageLoader;

/**
 * 首页Banner图片加载
 */

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageManager.getInstance().loadImage(context,
                (String) path, imageView);
    }
}
