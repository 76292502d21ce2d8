package com.yl.helan.bean;

import java.io.Serializable;

/**
 * A column (node) of getNode / getAddConNode and NodeResult.nodelists; icons is a path
 * relative to the server.
 */
public class Node implements Serializable {
    private String name;
    private String icons;
    private String node_code;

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
