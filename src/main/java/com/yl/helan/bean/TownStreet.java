package com.yl.helan.bean;

/**
 * A region of getRegionData: code, name and the parent's code.
 */
public class TownStreet {
    private String code;
    private String name;
    private String pcode;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPcode() {
        return pcode;
    }
}
