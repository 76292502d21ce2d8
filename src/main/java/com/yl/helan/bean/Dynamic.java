package com.yl.helan.bean;

/**
 * The description of an activity (getActiveNodeContents active_desc).
 */
public class Dynamic {

    private String desc;

    public String getDesc() {
        return desc;
    }
}
