/*
 * Player page that plays the Item's video path through the base class and also shows the Item's
 * contents as HTML in a bound WebView.
 */
package com.yl.helan.ui;

import android.webkit.WebView;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.bean.Item;
import com.yl.helan.util.UIHelper;

/**
 * 播放页面
 */

public class VideoPlayActivity extends BasePlayActivity {
    private Item item;

    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected void initBundle() {
        super.initBundle();
        item = (Item) getIntent().getSerializableExtra("INTENT_ENTITY");
        mPlayUrl=item.getVideopath();
    }

    @Override
    public void baseInitData() {
        // item is set only in initBundle, so the WebView is filled only when the starting Intent
        // carried an Item.
        if (null != item) {
            UIHelper.initWebView(mWebView);
            String sceneObjStr = UIHelper.setupWebContent(this, item.getContents());
            // The string built by setupWebContent is loaded as UTF-8 HTML with empty base and
            // history URLs.
            mWebView.loadDataWithBaseURL("", sceneObjStr, "text/html", "UTF-8", "");
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_video_play;
    }

}
