package com.yl.helan.bean;

import java.io.Serializable;

/**
 * A vote option with its vote count (getVote, NodeContent.consult, Consult.data).
 */
public class ConsultResult implements Serializable {
    private String id;
    /** option text */
    private String opt;
    /** number of votes, as a numeric string */
    private String vote;

    public String getId() {
        return id;
    }

    public String getOpt() {
        return opt;
    }

    public String getVote() {
        return vote;
    }
}
