/*
 * Shows one published Item, passed in the intent, as HTML in a WebView: its text becomes a centred
 * paragraph, and each image is centred below it. initBundle reads the item and sets the title
 * before initWidget builds and loads the page. When no item was passed, the empty layout gets a
 * different error type and nothing is loaded.
 */
package com.yl.helan.ui;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.bean.Item;
import com.yl.helan.ui.empty.EmptyLayout;
import com.yl.helan.util.UIHelper;

import java.util.List;

public class MyPublishDetailActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.error_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.ll_comment)
    LinearLayout mLayComment;

    private String htmlContent;
    private Item newDetails;

    @Override
    protected void initBundle() {
        super.initBundle();
        newDetails = (Item) getIntent().getSerializableExtra("INTENT_ENTITY");
        if (newDetails != null) {
            setActionBarTitle(newDetails.getTitle());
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

    private String intItemContent() {
        // Text and image URLs are HTML-escaped so markup characters can't break the built tags;
        // for example, contents "a<b" become "a&lt;b". String.valueOf turns a null into the text
        // "null".
        String reStr = "<p style=\"text-align: center;\">" + TextUtils.htmlEncode(String.valueOf(newDetails.getContents())) + "</p>";

        List<String> images = newDetails.getImglists();
        if (images != null) {
            int size = images.size();
            for (int i = 0; i < size; i++) {
                // An exception while reading or appending an image skips that image only, and the
                // loop goes on to the next one.
                try {
                    String image = images.get(i);
                    reStr = reStr + "<p></p><center><img src=\"" + TextUtils.htmlEncode(String.valueOf(image)) + "\"/></center>";
                } catch (Exception e) {
                }
            }
        }
        return reStr;
    }

    @Override
    public void initWidget() {
        if (newDetails != null) {
            UIHelper.initWebView(mWebView);
            String str = intItemContent();
            // setupWebContent wraps the fragment into the full page kept in htmlContent, which is
            // what gets loaded.
            htmlContent = UIHelper.setupWebContent(this, str);
            mEmptyLayout.setErrorType(4);
            mWebView.loadDataWithBaseURL("", htmlContent, "text/html", "UTF-8", "");
        } else {
            mEmptyLayout.setErrorType(3);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_detail;
    }

}
