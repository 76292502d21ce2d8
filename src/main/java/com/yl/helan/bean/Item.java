/*
 * Holds one content entry as Gson reads it from JSON, with counts, ids and times kept as strings.
 * Its optional media and interaction parts are held as lists: pictures with one description each,
 * picture consultations, quiz questions and vote results. Only the two count fields can be changed
 * after parsing.
 */
package com.yl.helan.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A content of a column in the old lists (getNodeContents items, getActiveNodeContents items,
 * getUserContent); the same JSON objects as NodeContent. typeid "1".."9" picks the detail screen.
 */
public class Item extends Entity {

    private int id;
    private String title;
    /** the source (publisher) shown in the row */
    private String name;
    private String commentsnum;
    private String click_num;
    private String type;
    private String typeid;
    private String contents;
    private String videopath;
    /** state of one's own posts (getUserContent) */
    private String status;
    private String statusid;
    /**
     * Gson fills publishTime from the JSON key operate_time, so renaming the field does not change
     * what is read.
     */
    @SerializedName("operate_time")
    private String publishTime;
    private ArrayList<String> imglists;
    /** one description per album picture */
    private ArrayList<String> albumDesc;
    private ArrayList<Consult> consultPic;
    private ArrayList<Prize> question;
    private ArrayList<ConsultResult> consult;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getCommentsnum() {
        return commentsnum;
    }

    /**
     * Takes a string, so a caller updating the shown count must format the number itself.
     */
    public void setCommentsnum(String commentsnum) {
        this.commentsnum = commentsnum;
    }

    public String getClick_num() {
        return click_num;
    }

    public void setClick_num(String click_num) {
        this.click_num = click_num;
    }

    public String getType() {
        return type;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getContents() {
        return contents;
    }

    public String getVideopath() {
        return videopath;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusid() {
        return statusid;
    }

    public String getPublishTime() {
        return publishTime;
    }

    /**
     * The list getters return the stored lists themselves, not copies, and return null when the
     * JSON lacked the key.
     */
    public List<String> getImglists() {
        return imglists;
    }

    public List<String> getAlbumDesc() {
        return albumDesc;
    }

    public List<Consult> getConsultPic() {
        return consultPic;
    }

    public List<Prize> getQuestion() {
        return question;
    }

    public ArrayList<ConsultResult> getConsult() {
        return consult;
    }
}
