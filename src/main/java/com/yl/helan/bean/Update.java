package com.yl.helan.bean;

/**
 * The newest app version (phoneEdition): its number, name, download path (relative to the
 * server) and change log.
 */
public class Update {

    private int versionCode;
    private String versionName;
    private String downloadUrl;
    private String updateLog;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getUpdateLog() {
        return updateLog;
    }
}
