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
        for (ConsultResult bean : data) {
            list.add(bean.getOpt());
        }
        return list;
    }

    @Override
    public ArrayList<Integer> getVoteNumList() {
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (ConsultResult bean : data) {
            list.add(Integer.parseInt(bean.getVote()));
        }
        return list;
    }
}
