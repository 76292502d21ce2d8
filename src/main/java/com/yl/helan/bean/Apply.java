package com.yl.helan.bean;

/**
 * An app of the app list: what the row shows, where it downloads from and, kept locally, whether
 * it is installed on the device.
 */
public class Apply extends Entity {

    private String icon;
    private String name;
    private String size;
    private String scores;
    private String download;
    /** comma separated */
    private String keyWords;
    private String appDownUrl;
    private String packageName;
    private boolean appInstall;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public String getScores() {
        return scores;
    }

    public String getDownload() {
        return download;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public String getAppDownUrl() {
        return appDownUrl;
    }

    public void setAppDownUrl(String appDownUrl) {
        this.appDownUrl = appDownUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isAppInstall() {
        return appInstall;
    }

    public void setAppInstall(boolean appInstall) {
        this.appInstall = appInstall;
    }
}
