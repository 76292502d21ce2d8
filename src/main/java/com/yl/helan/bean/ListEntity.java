package com.yl.helan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A list kept as one object (the column lists cached by CacheManager, the pages of the old lists).
 */
public class ListEntity<T> implements Serializable {

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
