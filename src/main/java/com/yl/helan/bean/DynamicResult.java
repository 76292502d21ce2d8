package com.yl.helan.bean;

import java.util.List;

/**
 * The data object of getActiveNodeContents: the activity's contents and its description.
 */
public class DynamicResult {

    private List<Item> items;
    private Dynamic active_desc;

    public List<Item> getItems() {
        return items;
    }

    public Dynamic getActive_desc() {
        return active_desc;
    }
}
