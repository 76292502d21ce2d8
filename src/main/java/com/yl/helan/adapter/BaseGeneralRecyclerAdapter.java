package com.yl.helan.adapter;

import android.content.Context;

import java.util.Date;

/**
 * Holds Callback, what the old list screens give their adapters: the context and the current
 * time.
 */
public abstract class BaseGeneralRecyclerAdapter {

    public interface Callback {
        Context getContext();

        Date getSystemTime();
    }
}
