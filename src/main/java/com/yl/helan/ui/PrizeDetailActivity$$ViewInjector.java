/*
 * Binds PrizeDetailActivity's views. inject finds the required listview and error_layout views in
 * source and casts them into mListView and mEmptyLayout, and reset sets both fields back to null.
 */
package com.yl.helan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.yl.helan.R;

public class PrizeDetailActivity$$ViewInjector<T extends com.yl.helan.ui.PrizeDetailActivity>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.error_layout, "field 'mEmptyLayout'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
    target.mEmptyLayout = null;
  }
}
