package com.yl.helan.widget.datepicker.bean;

import java.util.List;

/**
 * 地市: its name and counties (the second level of the city list).
 */
public class City {

    private String areaName;
    private List<County> counties;

    public String getAreaName() {
        return areaName;
    }

    public List<County> getCounties() {
        return counties;
    }
}
