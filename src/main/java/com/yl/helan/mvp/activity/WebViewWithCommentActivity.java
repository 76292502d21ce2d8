/*
 * Shows the article held in the app-wide NodeContent inside the base web view, then sets up a
 * CommentBar for posting comments, opening the comment list, praising and sharing. initData reads
 * the article and closes the activity if there is none, so initCommentView only runs with a
 * non-null mNodeContent. Comment and praise counts are kept as strings on the NodeContent. They
 * are raised locally when the presenter's callbacks succeed and then shown on the bar. A result
 * from CommentActivity shows the comment count again, and Tencent results are passed on to the
 * Tencent SDK.
 */
package com.yl.helan.mvp.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tencent.tauth.Tencent;
import com.wx.goodview.GoodView;
import com.yl.helan.App;
import com.yl.helan.R;
import com.yl.helan.base.activity.BaseWebViewActivity;
import com.yl.helan.base.mvp.IHttpCallBack;
import com.yl.helan.bean.NodeContent;
import com.yl.helan.mvp.contract.WebViewCommentContract;
import com.yl.helan.mvp.presenter.WebViewWithCommentPresenter;
import com.yl.helan.utils.TencentUtils;
import com.yl.helan.widget.dialog.CommentBar;
import com.yl.helan.widget.dialog.ShareDialog;

public class WebViewWithCommentActivity extends BaseWebViewActivity<WebViewCommentContract.Presenter> implements WebViewCommentContract.View {

    /**
     * onActivityResult matches this code to know that CommentActivity has returned and the comment
     * count should be shown again.
     */
    private static final int REQUEST_CODE_COMMENT = 101;

    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;
    /**
     * Built in initCommentView around mLlRoot, so it stays null until initData has found an
     * article.
     */
    CommentBar mCommentBar;
    GoodView mGoodView;
    /**
     * Created on the first share tap and reused after that; it stays null if the user never
     * shares.
     */
    private ShareDialog mShareDialog;
    NodeContent mNodeContent;

    @Override
    protected void onDestroy() {
        // Only a dialog that was actually opened needs releasing.
        if (mShareDialog != null) mShareDialog.destroy();
        super.onDestroy();
    }

    @Override
    protected void initMVP() {
        mPresenter = new WebViewWithCommentPresenter(this);
    }

    @Override
    protected void initView() {
        mGoodView = new GoodView(this);
    }

    @Override
    protected void initData() {
        // When there is no article the activity finishes before any bar is built, so the listeners
        // below use mNodeContent without null checks.
        mNodeContent = App.getInstance().getNodeContent();
        if (mNodeContent == null) {
            finish();
            return;
        }
        //刷新标题
        setTitle(mNodeContent.getTitle());
        //刷新数据
        setHtml(mNodeContent.getContents());
        initCommentView();
    }

    private void initCommentView() {
        // mLlRoot must already be bound by the view binding, since the bar is attached to it.
        mCommentBar = CommentBar.delegation(this, mLlRoot);
        ImageButton collectView = mCommentBar.getCollectView();
        String has_praised = mNodeContent.getHas_praised();

        // Only the exact string "yes" counts as praised. Anything else, including null, shows the
        // unchecked icon.
        if (!TextUtils.isEmpty(has_praised) && "yes".equals(has_praised)) {
            collectView.setTag(false);
            collectView.setImageResource(R.mipmap.good_checked);
        } else {
            collectView.setTag(true);
            collectView.setImageResource(R.mipmap.good);
        }

        mCommentBar.setCommentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commentText = mCommentBar.getCommentText();
                // Empty text sends nothing and leaves the dialog open.
                if (TextUtils.isEmpty(commentText)) {
                    return;
                }
                // The dialog is hidden before the request is sent, so it closes whatever the
                // request's outcome.
                mCommentBar.hideCommentDialog();
                mPresenter.addComment(mNodeContent, commentText, new IHttpCallBack() {
                    @Override
                    public void onSucceed(Object result) {
                        // An empty count is read as "0". For example "7" becomes 8, which is
                        // stored back on the article and shown.
                        int commentNum = Integer.parseInt(TextUtils.isEmpty(mNodeContent.getCommentsnum()) ? "0" : mNodeContent.getCommentsnum()) + 1;
                        mNodeContent.setCommentsnum(String.valueOf(commentNum));
                        mCommentBar.setCommentNum(String.valueOf(commentNum));
                        // A red "+1" floats up from the comment count view.
                        mGoodView.setTextInfo("+1", ContextCompat.getColor(mContext, R.color.red), 16);
                        mGoodView.show(mCommentBar.getmCommentNumView());
                    }
                });
            }
        });
        mCommentBar.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentBar.hideCommentDialog();
            }
        });
        mCommentBar.setCommentViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole article goes as the "bean" extra, and the reply comes back through
                // onActivityResult with REQUEST_CODE_COMMENT.
                Intent intent = new Intent(mContext, CommentActivity.class);
                intent.putExtra("bean", mNodeContent);
                startActivityForResult(intent, REQUEST_CODE_COMMENT);
            }
        });
        mCommentBar.setCommentNum("" + mNodeContent.getCommentsnum());
        String praise_num = mNodeContent.getPraise_num();
        // With no praise count on the article, the bar keeps whatever it shows by default.
        if (!TextUtils.isEmpty(praise_num)) {
            mCommentBar.setThumbNum(praise_num);
        }
        mCommentBar.setCollectListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                String has_praised = mNodeContent.getHas_praised();
                // An article already praised sends no request and only floats a message over the
                // button.
                if (!TextUtils.isEmpty(has_praised) && "yes".equals(has_praised)) {
                    mGoodView.setTextInfo("您已经点赞啦！", ContextCompat.getColor(mContext, R.color.red), 16);
                    mGoodView.show(v);
                } else {
                    mPresenter.collect(mNodeContent, new IHttpCallBack() {
                        @Override
                        public void onSucceed(Object result) {
                            ((ImageView) v).setImageResource(R.mipmap.good_checked);
                            mGoodView.setImage(getResources().getDrawable(R.mipmap.good_checked));
                            mGoodView.show(v);

                            // Marking it praised locally sends a second tap to the message branch.
                            // The count goes up by one, for example "4" becomes "5" and an empty
                            // count becomes "1".
                            mNodeContent.setHas_praised("yes");
                            String praise_num = mNodeContent.getPraise_num();
                            praise_num = Integer.parseInt(TextUtils.isEmpty(praise_num) ? "0" : praise_num) + 1 + "";
                            mNodeContent.setPraise_num(praise_num);
                            mCommentBar.setThumbNum(praise_num);
                        }
                    });
                }
            }
        });
        mCommentBar.setShareListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs the article's id, title and icon.
                if (mNodeContent != null) showShareDialog();
            }
        });
    }

    @Override
    public void updateCommentNum() {
        // Reads the count stored on mNodeContent, which in the code shown is only changed by the
        // add-comment callback.
        mCommentBar.setCommentNum("" + mNodeContent.getCommentsnum());
    }

    private void showShareDialog() {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
        }
        // The content is set again on each show, so the reused dialog always carries this
        // article's id, title and icon.
        mShareDialog.setShareContent(mNodeContent.getId(), mNodeContent.getTitle(), mNodeContent.getIcon_path());
        mShareDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the Tencent SDK first, with no listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, null);
        if (requestCode == REQUEST_CODE_COMMENT && resultCode == RESULT_OK) {
            updateCommentNum();
        }else if(requestCode == 10100 &&
                (resultCode == 10103 ||
                        resultCode == 10104 ||
                        resultCode == 11103)){
            // For this request code and these three result codes, the data is handed over again
            // with the share listener from TencentUtils.
            Tencent.handleResultData(data, TencentUtils.getInstance().getShareQQListener());
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain ll_root, or the view binding fails.
        return R.layout.activity_web_view_with_comment;
    }
}
