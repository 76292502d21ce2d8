package com.yl.helan.adapter;

import android.content.Context;

import java.util.Date;

/**
 * An old list adapter that gets its context and the current time from its host (the list screen,
 * through Callback).
 */
public abstract class BaseGeneralRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    protected final Callback mCallBack;

    public BaseGeneralRecyclerAdapter(Callback callback, int mode) {
        super(callback.getContext(), mode);
        mCallBack = callback;
    }

    public interface Callback {
        Context getContext();

        Date getSystemTime();
    }
}
