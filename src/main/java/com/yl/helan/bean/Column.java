package com.yl.helan.bean;

import java.io.Serializable;

/**
 * A news column (channel) of getNode. is_fav "y" marks the user's own channels. itemType is kept
 * locally by the channel screen: 1 and 2 are its section headers, 3 a user channel, 4 a
 * recommended one.
 */
public class Column implements Serializable {

    private int id;
    private String name;
    private String node_code;
    private String is_fav;
    private int itemType;

    public Column() {
    }

    public Column(int itemType, String name) {
        this.itemType = itemType;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNode_code() {
        return node_code;
    }

    public String getIs_fav() {
        return is_fav;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
