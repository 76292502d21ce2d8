/*
 * Shows one Item in a WebView, lets the user post a comment on it, open its comment list, and
 * share it through QQ, QZone, WeChat or WeChat Moments. initBundle reads the Item from the intent
 * extra "INTENT_ENTITY". initWidget turns that Item into HTML with intItemContent, loads the HTML,
 * and wires a CommentBar over the comment layout. A submitted comment goes out through OKHttpApi
 * and its reply arrives in mSaveCommentHandler, which updates the bar's count. The share button
 * opens a BottomDialog whose buttons route through onClick to a ShareSDK platform, and the
 * platform reports back through this activity's PlatformActionListener methods.
 */
package com.yl.helan.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.yl.helan.R;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.bean.Item;
import com.yl.helan.widget.dialog.CommentBar;
import com.yl.helan.ui.empty.EmptyLayout;
import com.yl.helan.utils.AppUtils;
import com.yl.helan.utils.StringUtils;
import com.yl.helan.util.UIHelper;
import com.yl.helan.widget.dialog.BottomDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewDetailActivity extends BaseActivity implements View.OnClickListener, PlatformActionListener {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.error_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.ll_comment)
    LinearLayout mLayComment;

    /**
     * Item supplied by the caller, or null when the extra is missing; in that case initWidget
     * shows the empty layout and never creates the comment bar.
     */
    private Item newDetails;
    /**
     * Full page HTML handed to the WebView, produced by UIHelper.setupWebContent from the item
     * body.
     */
    private String htmlContent;

    /**
     * Image URLs of the item, assigned only while intItemContent handles type "3"; for any other
     * type it stays null, so shareQZone then sends no image.
     */
    private List<String> images;

    @Override
    protected void initBundle() {
        super.initBundle();
        // The same key is used below when this item is forwarded to CommentActivity.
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

    @Override
    protected int getContentView() {
        return R.layout.activity_news_detail;
    }

    /**
     * Builds the HTML body from the item's typeid: "1" returns getContents unchanged, "3"
     * interleaves each album description with the image at the same index, and any other type,
     * including null, yields an empty string. newDetails must be non-null.
     */
    private String intItemContent(){
        String itemType = newDetails.getTypeid();
        String reStr = "";
        if("1".equals(itemType)){
            reStr = newDetails.getContents();
        }else if("3".equals(itemType)){
            List<String> titles = newDetails.getAlbumDesc();
            images = newDetails.getImglists();
            if(titles != null){
                int size = titles.size();
                // Example for type "3": titles ["a","b"] with images ["x.jpg"] give paragraph "a",
                // image x.jpg, then paragraph "b" with no image, because images.get(1) throws and
                // the catch drops only that image.
                for (int i = 0; i < size; i ++){
                    String title = titles.get(i);
                    // Titles and URLs are HTML-escaped, so quotes and angle brackets cannot end
                    // the paragraph or the src attribute early; String.valueOf renders a null
                    // entry as the text "null".
                    reStr += "<p style=\"text-align: center;\">" + TextUtils.htmlEncode(String.valueOf(title)) + "</p>";
                    // The catch also absorbs a null images list, so an album that has descriptions
                    // but no images renders as text only.
                    try{
                        String image = images.get(i);
                        reStr += "<center><img src=\"" + TextUtils.htmlEncode(String.valueOf(image)) + "\"/></center>";
                    }catch (Exception e){

                    }
                }
            }
        }
        return reStr;
    }

    @Override
    public void initWidget() {
        if(newDetails != null) {
            UIHelper.initWebView(mWebView);
            String content = intItemContent();
            htmlContent = UIHelper.setupWebContent(this, content);
            // With an item present, the empty layout is set to state 4 before the page loads; the
            // else branch uses state 3 when there is no item.
            mEmptyLayout.setErrorType(4);
            initCommentView();
            // The HTML is passed as data in UTF-8 with empty base and history URLs.
            mWebView.loadDataWithBaseURL("", htmlContent, "text/html", "UTF-8", "");
        } else {
            mEmptyLayout.setErrorType(3);
        }

    }

    /**
     * Bar bound to mLayComment, created only in initCommentView; it stays null when there is no
     * item, yet mSaveCommentHandler assumes it exists.
     */
    protected CommentBar mDelegation;

    /**
     * Wires the CommentBar's send, cancel, open-list and share actions, and seeds the displayed
     * count from the item's commentsnum string.
     */
    private void initCommentView() {
        mDelegation = CommentBar.delegation(this, mLayComment);
        mDelegation.setCommentListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                String commentStr = mDelegation.getCommentText();
                // Blank text is ignored with no feedback; otherwise the item id and the text are
                // sent, and the result arrives in mSaveCommentHandler.
                if(!StringUtils.isEmpty(commentStr)){
                    String itemId = String.valueOf(newDetails.getId());
                    OKHttpApi.submitItemComment(itemId, commentStr, mSaveCommentHandler);
                }
            }
        });

        mDelegation.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDelegation.hideCommentDialog();
            }
        });

        mDelegation.setCommentViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens CommentActivity with the same Item, under the same extra key this activity
                // reads.
                Intent intent = new Intent(mContext,CommentActivity.class);
                intent.putExtra("INTENT_ENTITY", newDetails);
                startActivity(intent);
            }
        });

        mDelegation.setCommentNum(newDetails.getCommentsnum());
        mDelegation.setShareListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
    }

    /**
     * Built on the first share tap and reused afterwards, so the layout is inflated and its four
     * listeners are attached only once.
     */
    private BottomDialog mShareDialog = null;
    private void showShare() {
        if(mShareDialog == null){
            View view = View.inflate(this, R.layout.dialog_share_old, null);
            // All four buttons call this activity's onClick, which tells them apart by view id.
            view.findViewById(R.id.share_qq).setOnClickListener(this);
            view.findViewById(R.id.share_qzone).setOnClickListener(this);
            view.findViewById(R.id.share_wechat).setOnClickListener(this);
            view.findViewById(R.id.share_moments).setOnClickListener(this);
            mShareDialog = new BottomDialog(this, view);
        }

        mShareDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Any id other than the four share buttons does nothing.
        switch (v.getId()){
            case R.id.share_qq://分享到qq
                shareQQ();
                break;
            case R.id.share_qzone://分享到qq空间
                shareQZone();
                break;
            case R.id.share_wechat://分享到微信好友
                shareWeChat();
                break;
            case R.id.share_moments://分享到微信朋友圈
                shareWechatMoments();
                break;
        }
    }


    /**
     * 分享到QQ客户端
     */
    private void shareQQ(){
        // Each share method closes the dialog first, so the dialog is gone whether sharing starts
        // or the missing-client toast appears.
        mShareDialog.dismiss();
        if(!AppUtils.isQQClientAvailable(this)) {
            UIHelper.showToast(mContext, "请先安装QQ客户端!");
        } else {
            // The QQ share sends the app name as title, a fixed link as title URL and a fixed
            // text, with no image.
            Platform.ShareParams params = new Platform.ShareParams();
            params.setShareType(4);
            params.setTitle(getString(R.string.app_name));
            params.setTitleUrl("https://share.example/app");
            params.setText("智慧临安，让生活更加精彩!");
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            // Registering this activity makes ShareSDK report the result to onComplete, onError or
            // onCancel below.
            qq.setPlatformActionListener(this);
            qq.share(params);
        }
    }

    /**
     * 分享到QQ空间
     */
    private void shareQZone(){
        mShareDialog.dismiss();
        if(!AppUtils.isQQClientAvailable(this)) {
            UIHelper.showToast(mContext, "请先安装QQ客户端!");
        } else {
            // The QZone share uses the app name and a fixed link as both title and site, and adds
            // the first item image when a type "3" item filled images.
            Platform.ShareParams params = new Platform.ShareParams();
            params.setShareType(1);
            params.setShareType(4);
            params.setTitle(getString(R.string.app_name));
            params.setTitleUrl("https://share.example/app");
            params.setSite(getString(R.string.app_name));
            params.setSiteUrl("https://share.example/app");
            // Checks for both a null and an empty list before reading index 0.
            if(images != null && images.size() != 0) {
                String imageUrl = images.get(0);
                params.setImageUrl(imageUrl);
            }
            Platform qzone = ShareSDK.getPlatform(QZone.NAME);
            qzone.setPlatformActionListener(this);
            qzone.share(params);
        }
    }


    /**
     * 分享给微信好友
     */
    private void shareWeChat(){
        mShareDialog.dismiss();
        // The WeChat paths check AppUtils.isWeixinAvilible, while the QQ paths use
        // isQQClientAvailable.
        if(!AppUtils.isWeixinAvilible(this)) {
            UIHelper.showToast(mContext, "请先安装微信客户端!");
        } else {
            Platform.ShareParams params = new Platform.ShareParams();
            // Only the app name is sent, as text.
            params.setShareType(1);
            params.setText(getString(R.string.app_name));
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.setPlatformActionListener(this);
            wechat.share(params);
        }
    }

    /**
     * 分享到微信朋友圈
     */
    private void shareWechatMoments(){
        mShareDialog.dismiss();
        if(!AppUtils.isWeixinAvilible(this)) {
            UIHelper.showToast(mContext, "请先安装微信客户端!");
        } else {
            Platform.ShareParams params = new Platform.ShareParams();
            // The Moments share sends the app name as title and a fixed image URL.
            params.setShareType(2);
            params.setTitle(getString(R.string.app_name));
            params.setImageUrl("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1356197438,2127315969&fm=26&gp=0.jpg");
            Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
            wechatMoments.setPlatformActionListener(this);
            wechatMoments.share(params);
        }
    }

    /**
     * Receives the result of submitItemComment; every outcome first hides the comment dialog, then
     * reports by toast.
     */
    private OKHttp mSaveCommentHandler = new OKHttp() {
        @Override
        public void httpSuccess(Double resultCode, Map datas) {
            mDelegation.hideCommentDialog();
            // Only result code 0 counts as success; any other code shows the failure toast.
            if(resultCode == 0){
                // The item's commentsnum grows by one, so "12" becomes "13"; the string must parse
                // as an int, or parseInt throws NumberFormatException.
                int cNum = Integer.parseInt(newDetails.getCommentsnum());
                newDetails.setCommentsnum(String.valueOf(cNum + 1));
                mDelegation.setCommentNum(newDetails.getCommentsnum());
                UIHelper.showToast(mContext, "发布评论成功!");
            }else {
                UIHelper.showToast(mContext, "发布评论失败!");
            }
        }
        @Override
        public void httpFailure(int responseCode, String msg) {
            mDelegation.hideCommentDialog();
            UIHelper.showToast(mContext, "发布评论失败!");
        }
        @Override
        public void httpPareException(String msg) {
            mDelegation.hideCommentDialog();
            UIHelper.showToast(mContext, "发布评论失败!");
        }
    };

    /**
     * The three ShareSDK callbacks each only show a toast for success, error or cancel, and ignore
     * the platform and the result data.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        UIHelper.showToast(this, "分享成功!");
    }

    @Override
    public void onError(Platform platform, int errorCode, Throwable throwable) {
        UIHelper.showToast(this, "分享失败!");
    }

    @Override
    public void onCancel(Platform platform, int errorCode) {
        UIHelper.showToast(this, "分享取消!");
    }
}
