/*
 * An event tagged with a target location code; a receiver calls isRefresh to see whether it is the
 * target.
 */
package com.yl.helan.event;

public class EventRefresh {
    public static final int REFRESH_RURAL_LIST= 1;

    private int refreshLoc;

    public EventRefresh(int loc){
        refreshLoc=loc;
    }

    public boolean isRefresh(int loc){
        return loc==refreshLoc;
    }
}
