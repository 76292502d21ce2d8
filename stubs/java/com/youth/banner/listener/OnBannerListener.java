/*
 * A replacement of the library youth Banner (com.youth.banner), written for this project from its
 * callers over the support library's ViewPager; only what the project calls is here.
 */
package com.youth.banner.listener;

/** Called with the position of the page the user tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
