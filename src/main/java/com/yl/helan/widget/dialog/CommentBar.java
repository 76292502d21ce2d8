/*
 * Inflates the comment bar, appends it to parent, and creates one CommentDialog that the write
 * button opens. Callers wire the dialog's buttons through the setters, read the typed text with
 * getCommentText, and close and clear it with hideCommentDialog. This works through the dialog's
 * package-private fields, so both classes must stay in the same package.
 */
package com.yl.helan.widget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.yl.helan.R;

/**
 * 底部评论栏：写评论（弹出 CommentDialog）、评论数、点赞及点赞数、分享
 */
public class CommentBar {

    private View mRootView;
    private CommentDialog mCommentDialog;
    private View mCommentView;
    private TextView mCommentNumView;
    private View mCollectLayout;
    private ImageButton mCollectView;
    private TextView mThumbNumView;
    private View mShareView;

    private CommentBar(Activity activity, ViewGroup parent) {
        // attachToRoot is false so the parent's layout params apply. addView then puts the bar in
        // as parent's last child.
        mRootView = LayoutInflater.from(activity).inflate(R.layout.layout_comment_bar, parent, false);
        parent.addView(mRootView);
        // One dialog serves the whole bar, so typed text survives closing and reopening until
        // hideCommentDialog clears it.
        mCommentDialog = new CommentDialog(activity);
        mCommentView = mRootView.findViewById(R.id.ll_comment_num);
        mCommentNumView = (TextView) mRootView.findViewById(R.id.tv_comment_num);
        mCollectLayout = mRootView.findViewById(R.id.ll_collect);
        mCollectView = (ImageButton) mRootView.findViewById(R.id.ib_collect);
        mThumbNumView = (TextView) mRootView.findViewById(R.id.tv_thumb_num);
        mShareView = mRootView.findViewById(R.id.tv_share);
        // The write button is not kept in a field; its only job is to open the dialog.
        mRootView.findViewById(R.id.tv_write_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentDialog.show();
            }
        });
    }

    /**
     * 在 parent 底部加上评论栏
     */
    public static CommentBar delegation(Activity activity, ViewGroup parent) {
        // The only way to build a bar. Keep the result, since every listener and count is set
        // through it.
        return new CommentBar(activity, parent);
    }

    public ImageButton getCollectView() {
        return mCollectView;
    }

    /**
     * Returns the TextView holding the comment count, not the clickable area around it.
     */
    public View getmCommentNumView() {
        return mCommentNumView;
    }

    public String getCommentText() {
        // Reads the input directly, so it works even after the dialog is closed.
        return mCommentDialog.mEtCheckNote.getText().toString();
    }

    /**
     * 关闭评论框并清空已输入的文字
     */
    public void hideCommentDialog() {
        // The text is cleared before dismissing, so the next show starts empty.
        mCommentDialog.mEtCheckNote.setText("");
        mCommentDialog.dismiss();
    }

    /**
     * 评论框的发布按钮
     */
    public void setCommentListener(View.OnClickListener listener) {
        // This replaces any earlier listener. It does not close the dialog; the caller decides
        // when to call hideCommentDialog.
        mCommentDialog.mSubmitCheckNote.setOnClickListener(listener);
    }

    /**
     * 评论框的取消按钮
     */
    public void setCancelListener(View.OnClickListener listener) {
        // The dialog has no cancel action of its own, so the caller's listener decides what a tap
        // on this button does.
        mCommentDialog.mCancelCheckNote.setOnClickListener(listener);
    }

    /**
     * 评论数
     */
    public void setCommentViewListener(View.OnClickListener listener) {
        // This is the comment-count area, separate from the write button that opens the dialog.
        mCommentView.setOnClickListener(listener);
    }

    /**
     * 点赞
     */
    public void setCollectListener(View.OnClickListener listener) {
        // Only the button gets the listener, while hideFav hides its whole surrounding layout.
        mCollectView.setOnClickListener(listener);
    }

    public void setShareListener(View.OnClickListener listener) {
        mShareView.setOnClickListener(listener);
    }

    public void setCommentNum(String num) {
        mCommentNumView.setText(num);
    }

    public void setThumbNum(String num) {
        mThumbNumView.setText(num);
    }

    public void hideComment() {
        // GONE removes the comment-count area from the layout, so it takes no space.
        mCommentView.setVisibility(View.GONE);
    }

    public void hideFav() {
        mCollectLayout.setVisibility(View.GONE);
    }

    public void hideShare() {
        mShareView.setVisibility(View.GONE);
    }
}
