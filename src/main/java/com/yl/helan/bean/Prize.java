package com.yl.helan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A question of a quiz (NodeContent.question); type is "radio", "checkbox" or "text".
 */
public class Prize implements Serializable {
    private String id;
    private String title;
    private String type;
    private List<PrizeAnswer> data;
    /** local: the chosen option ids ("3,7") or the typed text */
    private String result;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<PrizeAnswer> getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    // The old quiz (adapter.PrizeAdapter): typeid "1" = one answer, "2" = several; content = the
    // question's text.
    private String typeid;
    private String content;

    public String getTypeid() {
        return typeid;
    }

    public String getContent() {
        return content;
    }
}
