/*
 * Opens the download address of an Apply passed in the launching intent in a web view, reusing the
 * shop tab layout. initBundle reads the entity and sets the title and address. initWidget then
 * uses that address to choose between loading the page and showing an error state, so it depends
 * on initBundle having run first.
 */
package com.yl.helan.ui;

import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.bean.Apply;
import com.yl.helan.ui.empty.EmptyLayout;
import com.yl.helan.utils.StringUtils;
import com.yl.helan.util.TDevice;
import com.yl.helan.widget.webview.UIWebView;

public class ApplyActivity extends BaseActivity {
    @BindView(R.id.webView)
    UIWebView mUIWebView;
    @BindView(R.id.error_layout)
    EmptyLayout mEmptyLayout;
    private Apply apply;
    private String loadUrl = "";

    @Override
    protected void initBundle() {
        super.initBundle();
        // Without an entity under this key, the title stays unset and the address stays empty,
        // which later shows error type 5 when a network is available.
        apply = (Apply) getIntent().getSerializableExtra("INTENT_ENTITY");
        if (apply != null) {
            setActionBarTitle(apply.getName());
            loadUrl = apply.getAppDownUrl();
        }
    }

    @Override
    protected int getActionBarTitle() {
        return 0;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_tab_shop;
    }

    @Override
    public void initWidget() {
        mUIWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean isBack = false;//默认不拦截
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && mUIWebView.canGoBack()) {//后退拦截
                    mUIWebView.goBack();
                    isBack = true;
                }
                return isBack;
            }

        });
        if (TDevice.isNetworkAvailable(this)) {//有网络
            // An address starting with https also passes, since only the http prefix is checked.
            if (!StringUtils.isEmpty(loadUrl) && loadUrl.startsWith("http")) {
                mEmptyLayout.setErrorType(4);
                mUIWebView.loadUrl(loadUrl);
            } else {
                mEmptyLayout.setErrorType(5);
            }
        } else {
            mEmptyLayout.setErrorType(1);
        }
    }
}
