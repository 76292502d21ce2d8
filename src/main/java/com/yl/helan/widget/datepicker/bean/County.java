package com.yl.helan.widget.datepicker.bean;

/**
 * 区县: its name and region code (the third level of the city list).
 */
public class County {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
