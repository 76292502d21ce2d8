/*
 * Binds the recyclerView and error_layout views found in the source into the activity's
 * mRecyclerView and mErrorLayout fields; findRequiredView fails if either id is absent, and reset
 * clears both fields again.
 */
package com.yl.helan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.yl.helan.R;

public class ColumnManagerListActivity$$ViewInjector<T extends ColumnManagerListActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
        target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    }

    @Override public void reset(T target) {
        target.mRecyclerView = null;
        target.mErrorLayout = null;
    }
}
