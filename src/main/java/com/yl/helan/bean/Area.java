package com.yl.helan.bean;

/**
 * A region of getRegionData (type tree): its name and region code.
 */
public class Area {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
