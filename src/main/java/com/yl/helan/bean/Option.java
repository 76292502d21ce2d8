package com.yl.helan.bean;

/**
 * A choice of an option picker (id and shown text).
 */
public class Option {
    private String id;
    private String text;

    public Option(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    /**
     * The picker wheel shows an item's toString().
     */
    @Override
    public String toString() {
        return text;
    }
}
