package com.yl.helan.bean;

/**
 * A comment of getComment: who wrote it, what and when.
 */
public class Comment extends Entity {
    /** the writer's shown name */
    private String name;
    private String comment;
    private String operate_time;

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }

    public String getOperate_time() {
        return operate_time;
    }
}
