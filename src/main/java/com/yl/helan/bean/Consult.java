/*
 * Holds one picture consultation and exposes its vote options to MatchSupportProgressBar as two
 * lists built from data in the same order. Index i of the text list and of the count list
 * therefore describe the same option. The setters fill the same object by hand.
 */
package com.yl.helan.bean;

import com.yl.helan.widget.MatchSupportProgressBar;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A picture consultation of NodeContent.consultPic: its own text and vote options.
 */
public class Consult implements Serializable, MatchSupportProgressBar.IVote {
    private String id;
    private String title;
    private String content;
    private ArrayList<ConsultResult> data;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<ConsultResult> getData() {
        return data;
    }

    @Override
    public ArrayList<String> getTagTextList() {
        ArrayList<String> list = new ArrayList<String>();
        // data must be non-null here; an empty data gives an empty list.
        for (ConsultResult bean : data) {
            list.add(bean.getOpt());
        }
        return list;
    }

    @Override
    public ArrayList<Integer> getVoteNumList() {
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (ConsultResult bean : data) {
            // Each vote must be a decimal integer string, or parseInt throws
            // NumberFormatException; for votes "3" and "5" the result is [3, 5].
            list.add(Integer.parseInt(bean.getVote()));
        }
        return list;
    }

    // The old consult screens fill a Consult by hand: the content it belongs to (itemId), the
    // content's typeid (type) and the picture shown for it (imageUrl).
    private String type;
    private String imageUrl;
    private int itemId;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(ArrayList<ConsultResult> data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }
}
