/*
 * Binds PrizeActivity's RecyclerView field and wires the submit button to onTvSubmitClicked. The
 * button has no field on the activity, so tvSubmitView keeps the only reference needed to remove
 * its listener in unbind.
 */
package com.yl.helan.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity_ViewBinding;

/**
 * PrizeActivity绑定器
 */
public class PrizeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PrizeActivity target;

    private View tvSubmitView;

    @UiThread
    public PrizeActivity_ViewBinding(PrizeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrizeActivity_ViewBinding(final PrizeActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mRvPrize = Utils.findRequiredViewAsType(source, R.id.rv_prize, "field 'mRvPrize'", RecyclerView.class);
        // findRequiredView throws if tv_submit is missing, so a layout without the button fails at
        // bind time rather than on the first click.
        tvSubmitView = Utils.findRequiredView(source, R.id.tv_submit, "method 'onTvSubmitClicked'");
        // Debounced, so a second tap delivered before the main thread runs again does not submit
        // the prize data twice.
        tvSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvSubmitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PrizeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvPrize = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;

        super.unbind();
    }
}
