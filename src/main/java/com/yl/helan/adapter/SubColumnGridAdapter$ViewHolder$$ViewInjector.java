/*
 * Binds a grid cell's image and label views into a SubColumnGridAdapter.ViewHolder through
 * ButterKnife's finder, and reset drops both references.
 */
package com.yl.helan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yl.helan.R;

public class SubColumnGridAdapter$ViewHolder$$ViewInjector<T extends SubColumnGridAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both views are required, so a cell layout that lacks iv_item or tv_item fails here with
        // the quoted field name.
        view = (View) finder.findRequiredView(source, R.id.iv_item, "field 'mImgMedia'");
        target.mImgMedia = (ImageView) finder.castView(view, R.id.iv_item, "field 'mImgMedia'");
        view = (View) finder.findRequiredView(source, R.id.tv_item, "field 'mTvName'");
        target.mTvName = (TextView) finder.castView(view, R.id.tv_item, "field 'mTvName'");
    }

    @Override public void reset(T target) {
        target.mImgMedia = null;
        target.mTvName = null;
    }
}
