/*
 * Shows a fixed web address in a web view. initWidget sends back presses into the page's history,
 * then picks the error layout state from whether a network is available and whether the address is
 * a usable http one.
 */
package com.yl.helan.fragment;

import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.base.BaseFragment;
import com.yl.helan.ui.empty.EmptyLayout;
import com.yl.helan.utils.StringUtils;
import com.yl.helan.util.TDevice;
import com.yl.helan.widget.webview.UIWebView;

public class ShopFragment extends BaseFragment {
    private String loadUrl = "http://wap.shop.example/";
    @BindView(R.id.webView)
    UIWebView mUIWebView;
    @BindView(R.id.error_layout)
    EmptyLayout mEmptyLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_shop;
    }

    @Override
    public void initWidget(View root) {
        mUIWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean isBack = false;//默认不拦截
                // Only the key-down event is consumed while history exists, so the matching up
                // event and back presses with no history fall through to the host.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && mUIWebView.canGoBack()) {//后退拦截
                    mUIWebView.goBack();
                    isBack = true;
                }
                return isBack;
            }

        });
        if (TDevice.isNetworkAvailable(getActivity())) {//有网络
            // An empty address, or one not starting with http, leaves the page unloaded and shows
            // type 5 instead.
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

    @Override
    public void initData() {

    }

}
