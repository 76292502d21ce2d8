/*
 * Wires MyPublishContentActivity's click handlers after the base injector has bound the inherited
 * views: iv_back calls back, and tv_menu calls release. Both use ButterKnife's debouncing
 * listener, which drops a click that arrives right after another one. findRequiredView fails if
 * either view is missing from the layout.
 */
package com.yl.helan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.yl.helan.R;
import com.yl.helan.base.BaseRecyclerViewActivity$$ViewInjector;

public class MyPublishContentActivity$$ViewInjector<T extends com.yl.helan.ui.MyPublishContentActivity> extends BaseRecyclerViewActivity$$ViewInjector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        super.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.back();
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_menu, "method 'release'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.release();
                    }
                });
    }

    /**
     * This class binds no fields of its own, so reset only defers to the base injector.
     */
    @Override
    public void reset(T target) {
        super.reset(target);

    }
}
