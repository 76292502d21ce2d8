/*
 * Binds the layout's recyclerView and icon_collapse views to NewChannelActivity's fields, casting
 * each to its declared type, and fails if either view is missing. reset clears both fields again
 * so the views are no longer referenced.
 */
package com.yl.helan.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.yl.helan.R;

public class NewChannelActivity$$ViewInjector<T extends com.yl.helan.ui.NewChannelActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.icon_collapse, "field 'mIconCollapse'");
        target.mIconCollapse = (ImageView) finder.castView(view, R.id.icon_collapse, "field 'mIconCollapse'");
    }

    @Override
    public void reset(T target) {

        target.mRecyclerView = null;
        target.mIconCollapse = null;
    }
}
