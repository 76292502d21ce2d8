/*
 * A replacement of the library youth Banner (com.youth.banner), written for this project from its
 * callers over the support library's ViewPager; only what the project calls is here.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page change animations, passed to {@link Banner#setBannerAnimation(Class)}.
 */
public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> ZoomOutSlide = ZoomOutSlideTransformer.class;

    /** The leaving page stays and fades out shrinking, the next one slides over it. */
    public static class DepthPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position > 0 && position < 1) {
                float scale = 0.75f + 0.25f * (1 - position);
                page.setAlpha(1 - position);
                page.setTranslationX(page.getWidth() * -position);
                page.setScaleX(scale);
                page.setScaleY(scale);
            } else {
                page.setAlpha(1);
                page.setTranslationX(0);
                page.setScaleX(1);
                page.setScaleY(1);
            }
        }
    }

    /** Pages shrink and fade a little while they slide. */
    public static class ZoomOutSlideTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            float offset = Math.min(Math.abs(position), 1);
            float scale = 1 - 0.15f * offset;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(1 - 0.5f * offset);
        }
    }
}
