/*
 * Binds PhotoGridConsultActivity's views. inject finds the required grid and error_layout views in
 * source and casts them into mGridView and mEmptyLayout, and reset sets both fields back to null.
 */
package com.yl.helan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.yl.helan.R;

public class PhotoGridConsultActivity$$ViewInjector<T extends com.yl.helan.ui.PhotoGridConsultActivity>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.grid, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.error_layout, "field 'mEmptyLayout'");
  }

  @Override public void reset(T target) {
    target.mGridView = null;
    target.mEmptyLayout = null;
  }
}
