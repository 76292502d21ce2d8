package com.yl.helan.widget.datepicker.bean;

import java.util.List;

/**
 * 省份: its name and cities (the first level of the city list that UIHelper.getCityList reads,
 * JSON fields areaName, cities / counties, and a county's areaId).
 */
public class Province {

    private String areaName;
    private List<City> cities;

    public String getAreaName() {
        return areaName;
    }

    public List<City> getCities() {
        return cities;
    }
}
