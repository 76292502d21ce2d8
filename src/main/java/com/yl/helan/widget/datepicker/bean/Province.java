package com.yl.helan.widget.datepicker.bean;

import java.util.List;

/**
 * 省份: its name, region code and cities (the first level of the city list that
 * UIHelper.getCityList reads, JSON fields areaId, areaName, cities / counties).
 */
public class Province {

    private String areaId;
    private String areaName;
    private List<City> cities;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<City> getCities() {
        return cities;
    }
}
