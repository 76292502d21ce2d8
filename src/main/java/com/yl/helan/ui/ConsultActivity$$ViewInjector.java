/*
 * Binds the consult screen's WebView, EmptyLayout, four option TextViews and the bottom results
 * bar from the source into the activity's fields, failing through findRequiredView if any id is
 * missing, and nulls them all on reset.
 */
package com.yl.helan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.yl.helan.R;

public class ConsultActivity$$ViewInjector<T extends ConsultActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'mEmptyLayout'");
        target.mEmptyLayout = finder.castView(view, R.id.error_layout, "field 'mEmptyLayout'");
        view = finder.findRequiredView(source, R.id.tv_consultR1, "field 'mTvConsultR1'");
        target.mTvConsultR1 = finder.castView(view, R.id.tv_consultR1, "field 'mTvConsultR1'");
        view = finder.findRequiredView(source, R.id.tv_consultR2, "field 'mTvConsultR2'");
        target.mTvConsultR2 = finder.castView(view, R.id.tv_consultR2, "field 'mTvConsultR2'");
        view = finder.findRequiredView(source, R.id.tv_consultR3, "field 'mTvConsultR3'");
        target.mTvConsultR3 = finder.castView(view, R.id.tv_consultR3, "field 'mTvConsultR3'");
        view = finder.findRequiredView(source, R.id.tv_consultR4, "field 'mTvConsultR4'");
        target.mTvConsultR4 = finder.castView(view, R.id.tv_consultR4, "field 'mTvConsultR4'");
        // The ll_bottom container holds the four option views, so the activity can hide the whole
        // bar when there are no results.
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLLConsultResult'");
        target.mLLConsultResult = finder.castView(view, R.id.ll_bottom, "field 'mLLConsultResult'");
    }

    /**
     * Clears every field set in inject, so the activity holds no views after unbinding.
     */
    @Override public void reset(T target) {
        target.mWebView = null;
        target.mEmptyLayout = null;
        target.mTvConsultR1 = null;
        target.mTvConsultR2 = null;
        target.mTvConsultR3 = null;
        target.mTvConsultR4 = null;
        target.mLLConsultResult = null;
    }
}
