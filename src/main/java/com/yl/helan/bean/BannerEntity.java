package com.yl.helan.bean;

/**
 * A banner of the old header banner: title and picture address.
 */
public class BannerEntity {

    private String title;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
