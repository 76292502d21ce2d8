/*
 * Holds one emergency broadcast as read from JSON: its title, text, operate time and status, all
 * strings. Extending Entity makes it Serializable.
 */
package com.yl.helan.bean;

/**
 * An emergency broadcast of getEmergBC.
 */
public class Emergency extends Entity {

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
