/*
 * Holds one column the user can publish into: numeric id, name, icon and node code, read only
 * after parsing. It is Serializable, so it can be put into an Intent or Bundle.
 */
package com.yl.helan.bean;

import java.io.Serializable;

/**
 * A column the user may publish into (getAddConNode).
 */
public class PublishColumn implements Serializable {

    private int id;
    private String name;
    private String icons;
    private String node_code;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcons() {
        return icons;
    }

    public String getNode_code() {
        return node_code;
    }
}
