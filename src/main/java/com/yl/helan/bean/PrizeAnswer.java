package com.yl.helan.bean;

import java.io.Serializable;

/**
 * An option of a quiz question.
 */
public class PrizeAnswer implements Serializable {
    private String id;
    /** option letter */
    private String opt;
    /** option text */
    private String val;
    /** local: chosen by the user */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getOpt() {
        return opt;
    }

    public String getVal() {
        return val;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
