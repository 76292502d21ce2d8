package com.yl.helan.bean;

import java.util.List;

/**
 * The data object of getNodeContents: the node's contents and its child nodes.
 */
public class NodeResult {
    private List<NodeContent> items;
    private List<Node> nodelists;

    public List<NodeContent> getItems() {
        return items;
    }

    public List<Node> getNodelists() {
        return nodelists;
    }
}
