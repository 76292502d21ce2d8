package com.yl.helan.bean;

import java.io.Serializable;

/**
 * An emergency broadcast of getEmergBC.
 */
public class Emergency implements Serializable {

    private String title;
    private String contents;
    private String operate_time;
    private String status;

    public String getTitle() {
        return title;
    }

    public String getContents() {
        return contents;
    }

    public String getOperate_time() {
        return operate_time;
    }

    public String getStatus() {
        return status;
    }
}
