/*
 * Plays the video of the node held by the App singleton and shows its comment list below, with a
 * bottom comment bar for posting comments, praising and sharing. initData stops at once if there
 * is no node. Otherwise it fills the comment bar and starts the player before handing on to the
 * base class. Each comment or praise goes through the presenter. Only its success callback updates
 * the node's counters and the bar together, so both show the same numbers. Back presses and
 * onDestroy hand control to GSYVideoManager, which leaves fullscreen or releases playback.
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

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.tauth.Tencent;
import com.wx.goodview.GoodView;
import com.yl.helan.App;
import com.yl.helan.R;
import com.yl.helan.adapter.CommentRvAdapter;
import com.yl.helan.base.activity.BaseListActivity;
import com.yl.helan.base.mvp.IHttpCallBack;
import com.yl.helan.bean.NodeContent;
import com.yl.helan.mvp.contract.VideoContract;
import com.yl.helan.mvp.presenter.VideoPresenter;
import com.yl.helan.utils.TencentUtils;
import com.yl.helan.widget.dialog.CommentBar;
import com.yl.helan.widget.dialog.ShareDialog;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * 视频播放页面
 */

public class VideoPlayActivity extends BaseListActivity<VideoContract.Presenter> implements VideoContract.View {


    /**
     * Bound by the view binding; initVideoPlayer applies the playback options to it and starts it.
     */
    @BindView(R.id.video_item_player)
    StandardGSYVideoPlayer mGsyVideoPlayer;
    /**
     * Read from the App singleton in initData; the success callbacks write the new comment count,
     * praise count and praise flag back into this object.
     */
    NodeContent mNodeContent;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlRoot;
    /**
     * Created in initCommentView on top of the bottom layout mLlRoot, so that view must already be
     * bound.
     */
    CommentBar mCommentBar;
    /**
     * Built on the first share tap and reused after that.
     */
    private ShareDialog mShareDialog;
    /**
     * Floats a "+1", a message or the praise image over a view that was tapped.
     */
    GoodView mGoodView;
    /**
     * Compared in onActivityResult; a matching request with RESULT_OK redraws the comment count
     * from the node.
     */
    private static final int REQUEST_CODE_COMMENT = 0x65;

    @Override
    protected void initData() {
        // No node means there is nothing to play, so the activity closes before any view is set
        // up.
        mNodeContent = App.getInstance().getNodeContent();
        if (mNodeContent == null) {
            finish();
            return;
        }
        setTitle(mNodeContent.getTitle());
        initCommentView();
        initVideoPlayer();
        // The base initData runs only after the comment bar and the player are ready.
        super.initData();
    }

    @Override
    protected MultiItemTypeAdapter getAdapter() {
        // The adapter is given the presenter's list, so getPageData results show up in this list.
        return new CommentRvAdapter(mContext, mPresenter.getDataList());
    }

    @Override
    protected void initMVP() {
        mPresenter = new VideoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        mGoodView = new GoodView(this);
    }

    private void initCommentView() {
        mCommentBar = CommentBar.delegation(this, mLlRoot);
        ImageButton collectView = mCommentBar.getCollectView();
        String has_praised = mNodeContent.getHas_praised();
        // A tag of true marks the icon as not yet praised; any value other than "yes" counts as
        // not praised.
        if (TextUtils.isEmpty(has_praised) || !"yes".equals(has_praised)) {//未点赞
            collectView.setTag(true);
            collectView.setImageResource(R.mipmap.good);
        } else {
            collectView.setTag(false);
            collectView.setImageResource(R.mipmap.good_checked);
        }
        // Blank text is ignored and the comment dialog stays open.
        mCommentBar.setCommentListener((v) -> {//评论
            String commentText = mCommentBar.getCommentText();
            if (TextUtils.isEmpty(commentText)) {
                return;
            }
            // The dialog is hidden before the request is sent, not when it returns.
            mCommentBar.hideCommentDialog();
            //提交评论
            mPresenter.addComment(mNodeContent, commentText, new IHttpCallBack() {
                @Override
                public void onSucceed(Object object) {
                    // An empty count is read as "0". Example: "7" becomes 8, shown as "8".
                    int commentNum = Integer.parseInt(TextUtils.isEmpty(mNodeContent.getCommentsnum()) ? "0" : mNodeContent.getCommentsnum()) + 1;
                    mNodeContent.setCommentsnum(String.valueOf(commentNum));
                    mCommentBar.setCommentNum(String.valueOf(commentNum));
                    mGoodView.setTextInfo("+1", ContextCompat.getColor(mContext, R.color.red), 16);
                    mGoodView.show(mCommentBar.getmCommentNumView());
                    //刷新列表
                    mPresenter.getPageData(true);
                }
            });
        });

        mCommentBar.setCancelListener((v) -> {//取消评论
            mCommentBar.hideCommentDialog();
        });

        mCommentBar.setCommentViewListener((v) -> {
        });
        mCommentBar.setCommentNum("" + mNodeContent.getCommentsnum());
        String praise_num = mNodeContent.getPraise_num();
        // With no praise count the bar keeps the number it already shows.
        if (!TextUtils.isEmpty(praise_num)) {
            mCommentBar.setThumbNum(praise_num);
        }
        mCommentBar.setCollectListener((v) -> {//点赞
            String hasPraised = mNodeContent.getHas_praised();
            // A node that is already praised only gets a message and sends no request.
            if (!TextUtils.isEmpty(hasPraised) && "yes".equals(hasPraised)) {//已赞
                mGoodView.setTextInfo("您已经点赞啦！", ContextCompat.getColor(mContext, R.color.red), 16);
                mGoodView.show(v);
            } else {
                //未赞
                mPresenter.collect(mNodeContent, new IHttpCallBack() {
                    @Override
                    public void onSucceed(Object object) {
                        ((ImageView) v).setImageResource(R.mipmap.good_checked);
                        mGoodView.setImage(getResources().getDrawable(R.mipmap.good_checked));
                        mGoodView.show(v);
                        mNodeContent.setHas_praised("yes");
                        String praise_num = mNodeContent.getPraise_num();
                        // An empty or null count counts as 0, so the first praise shows 1; "12"
                        // becomes 13.
                        int num = Integer.parseInt(TextUtils.isEmpty(praise_num) ? "0" : praise_num) + 1;
                        mNodeContent.setPraise_num(String.valueOf(num));
                        mCommentBar.setThumbNum(String.valueOf(num));
                    }
                });
            }
        });

        mCommentBar.setShareListener((v) -> {
            if (mNodeContent != null) {
                showShareDialog();
            }
        });
    }

    private void initVideoPlayer() {
        // Lazy setup, caching while playing, auto rotation, landscape lock in fullscreen and a
        // fullscreen lock button; touch gestures are turned off.
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setUrl(mNodeContent.getVideopath())
                .setVideoTitle(mNodeContent.getTitle())
                .setSetUpLazy(true)
                //边播边缓存
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                    }
                });
        builder.build(mGsyVideoPlayer);
        // The player's own title and back button are hidden; the activity title is set in
        // initData.
        mGsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mGsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        // Replaces the player's fullscreen handler with a direct switch into window fullscreen.
        mGsyVideoPlayer.getFullscreenButton().setOnClickListener((v) -> {
            mGsyVideoPlayer.startWindowFullscreen(mContext, true, true);
        });
        mGsyVideoPlayer.startPlayLogic();
    }

    /**
     * 显示评论数目
     */
    @Override
    public void updateCommentNum() {
        // Shows the count already stored in the node; nothing is incremented here.
        mCommentBar.setCommentNum("" + mNodeContent.getCommentsnum());
    }

    private void showShareDialog() {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
        }
        // Share content is set again on every show, so the reused dialog always carries this node.
        mShareDialog.setShareContent(mNodeContent.getId(), mNodeContent.getTitle(), mNodeContent.getIcon_path());
        mShareDialog.show();
    }

    //授权回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the Tencent SDK first, with no listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, null);
        if (requestCode == REQUEST_CODE_COMMENT && resultCode == RESULT_OK) {//评论成功
            updateCommentNum();
        } else if (requestCode == 10100
                && (resultCode == 10103
                || resultCode == 10104
                || resultCode == 11103)) {
            // Only this request code with one of these result codes is passed on, with the QQ
            // share listener from TencentUtils.
            Tencent.handleResultData(data, TencentUtils.getInstance().getShareQQListener());
        }
    }

    @Override
    public void onBackPressed() {
        // If the player was in window fullscreen, this press only leaves fullscreen and the page
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all GSY playback so the video does not keep playing after the page is gone.
        GSYVideoManager.releaseAllVideos();
    }
}
