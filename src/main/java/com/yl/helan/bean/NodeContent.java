/*
 * A serializable record for one content item in a node list, holding text, media paths, counters
 * kept as strings and poll data. The type string, together with the size of imglists, selects at
 * most one display layout through the is...Style checks. For a given item these checks never
 * overlap. It also feeds a vote progress bar through the IVote interface, turning the consult
 * results into two lists in the same order: option labels and vote counts.
 */
package com.yl.helan.bean;

import com.yl.helan.widget.MatchSupportProgressBar;

import java.io.Serializable;
import java.util.ArrayList;

public class NodeContent implements Serializable, MatchSupportProgressBar.IVote {

    private ArrayList<Consult> consultPic;
    /**
     * 相册内容的标题数组
     */
    private ArrayList<String> albumDesc;

    private String playUrl;

    private String id;
    private String title;
    private String contents;
    private String node_id;
    private String icon_path;
    private String type;
    private String typeid;
    private String videopath;
    private String click_num;
    private String praise_num;
    private String commentsnum;
    private String name;
    /**
     * Image paths. The style checks below use its size to pick a layout, and a null list counts as
     * size zero.
     */
    private ArrayList<String> imglists;
    private String operate_time;
    private ArrayList<Prize> question;

    public ArrayList<ConsultResult> getConsult() {
        return consult;
    }

    public String getOperate_time() {
        return operate_time;
    }

    public void setOperate_time(String operate_time) {
        this.operate_time = operate_time;
    }

    public void setConsult(ArrayList<ConsultResult> consult) {
        this.consult = consult;
    }

    public ArrayList<Prize> getQuestion() {

        return question;
    }

    public void setQuestion(ArrayList<Prize> question) {
        this.question = question;
    }


    /**
     * Poll results read by getTagTextList and getVoteNumList. Both loop over it directly, so it
     * must be set before the vote bar asks for either list.
     */
    private ArrayList<ConsultResult> consult;

    /**
     * Stored as text; this class does no boolean conversion.
     */
    private String has_praised;


    public ArrayList<Consult> getConsultPic() {
        return consultPic;
    }

    public void setConsultPic(ArrayList<Consult> consultPic) {
        this.consultPic = consultPic;
    }

    public ArrayList<String> getAlbumDesc() {
        return albumDesc;
    }

    public void setAlbumDesc(ArrayList<String> albumDesc) {
        this.albumDesc = albumDesc;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getNode_id() {
        return node_id;
    }

    public void setNode_id(String node_id) {
        this.node_id = node_id;
    }

    public String getIcon_path() {
        return icon_path;
    }

    public void setIcon_path(String icon_path) {
        this.icon_path = icon_path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getVideopath() {
        return videopath;
    }

    public void setVideopath(String videopath) {
        this.videopath = videopath;
    }

    public String getClick_num() {
        return click_num;
    }

    public void setClick_num(String click_num) {
        this.click_num = click_num;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public String getCommentsnum() {
        return commentsnum;
    }

    public void setCommentsnum(String commentsnum) {
        this.commentsnum = commentsnum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<String> getImglists() {
        return imglists;
    }

    public void setImglists(ArrayList<String> imglists) {
        this.imglists = imglists;
    }

    public String getHas_praised() {
        return has_praised;
    }

    public void setHas_praised(String has_praised) {
        this.has_praised = has_praised;
    }

    /**
     * Collects each result's option label in list order, so index i here matches index i of
     * getVoteNumList.
     */
    @Override
    public ArrayList<String> getTagTextList() {
        ArrayList<ConsultResult> consult = getConsult();
        ArrayList<String> list = new ArrayList<String>();
        for (ConsultResult bean : consult) {
            list.add(bean.getOpt());
        }
        return list;
    }

    /**
     * Parses each vote string to an int, in the same order as the labels; "12" becomes 12. A null
     * or non-numeric vote makes Integer.parseInt throw NumberFormatException, and the whole list
     * is lost.
     */
    @Override
    public ArrayList<Integer> getVoteNumList() {
        ArrayList<ConsultResult> consult = getConsult();
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (ConsultResult bean : consult) {
            list.add(Integer.parseInt(bean.getVote()));
        }
        return list;
    }

    /**
     * True for the three text/picture labels (图文, 文字, 相册). equals is called on the literals, so a
     * null type just gives false.
     */
    private boolean isPicStyle(){
        return "图文".equals(type) ||  "文字".equals(type) || "相册".equals(type);
    }

    /**
     * A picture-style item with no images. For example, type 文字 with a null imglists returns true.
     */
    public boolean isNoImageStyle() {
        return isPicStyle() && (null == imglists || imglists.size() == 0);
    }

    /**
     * Exactly one image. For example, type 相册 with a one-element list returns true and its two
     * neighbours return false.
     */
    public boolean isOneImageStyle() {
        return isPicStyle() && null != imglists && 1 == imglists.size();
    }

    /**
     * Two or more images, the last picture-style case.
     */
    public boolean isMultipleImageStyle() {
        return isPicStyle() && null != imglists && imglists.size() > 1;
    }

    /**
     * True for the two video labels and the monitor label; a null type gives false.
     */
    public boolean isVideoOrMonitor() {
        return "窗口视频".equals(type) || "全屏视频".equals(type) || "监控".equals(type);
    }

    /**
     * A video or monitor item whose image list is null or empty.
     */
    public boolean isVideoNoPic() {
        return isVideoOrMonitor() && (null == imglists || imglists.size() == 0);
    }

    /**
     * The other video case: at least one image is present. Types outside both groups fail all six
     * checks.
     */
    public boolean isVideoHavePic() {
        return isVideoOrMonitor() && null != imglists && imglists.size() > 0;
    }
}
