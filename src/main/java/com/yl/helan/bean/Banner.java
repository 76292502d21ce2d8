package com.yl.helan.bean;

/**
 * A picture of the home banner (getAppIndexFocus).
 */
public class Banner {
    private String icon_path;
    private String title;

    public String getIcon_path() {
        return icon_path;
    }

    public String getTitle() {
        return title;
    }
}
