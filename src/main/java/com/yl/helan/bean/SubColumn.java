package com.yl.helan.bean;

import java.io.Serializable;

/**
 * A child column of the old column lists (getNodeContents nodelists); icons is the icon address.
 */
public class SubColumn implements Serializable {

    private String name;
    private String icons;

    public String getName() {
        return name;
    }

    public String getIcons() {
        return icons;
    }

    private String node_code;

    public String getNode_code() {
        return node_code;
    }
}
