/*
 * Looks up the webView, error_layout and ll_comment views in the source and assigns them to the
 * detail activity's fields, casting each to its field type. A missing view or a wrong type makes
 * the binding fail. reset sets the same three fields back to null so the views are no longer held.
 */
package com.yl.helan.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.yl.helan.R;
import com.yl.helan.ui.empty.EmptyLayout;

public class MyPublishDetailActivity$$ViewInjector<T extends com.yl.helan.ui.MyPublishDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
        target.mWebView = (WebView) finder.castView(view, R.id.webView, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'mEmptyLayout'");
        target.mEmptyLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'mEmptyLayout'");
        view = finder.findRequiredView(source, R.id.ll_comment, "field 'mLayComment'");
        target.mLayComment = (LinearLayout) finder.castView(view, R.id.ll_comment, "field 'mLayComment'");
    }

    @Override
    public void reset(T target) {

        target.mWebView = null;
        target.mEmptyLayout = null;
        target.mLayComment = null;
    }
}
