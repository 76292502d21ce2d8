package com.yl.helan.bean;

import java.util.List;

/**
 * The data object of getNodeContents as the old column list reads it: the contents as Items and
 * the child columns as SubColumns (NodeResult holds the same JSON for the main version).
 */
public class ItemNodeResult {

    private List<Item> items;
    private List<SubColumn> nodelists;

    public List<Item> getItems() {
        return items;
    }

    public List<SubColumn> getNodelists() {
        return nodelists;
    }
}
