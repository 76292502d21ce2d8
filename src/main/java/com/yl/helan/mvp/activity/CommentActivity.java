/*
 * Comment list screen with a comment bar placed in flContainer. The list adapter shares the
 * presenter's data list. The bar shows only the text input: the comment, favourite and share
 * buttons are hidden. Submitting non-empty text closes the input dialog and passes the text to the
 * presenter's addComment.
 */
package com.yl.helan.mvp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.adapter.CommentRvAdapter;
import com.yl.helan.base.activity.BaseListActivity;
import com.yl.helan.mvp.contract.CommentContract;
import com.yl.helan.mvp.presenter.CommentPresent;
import com.yl.helan.widget.dialog.CommentBar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class CommentActivity extends BaseListActivity<CommentPresent> implements CommentContract.View {

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    private CommentBar mDelegation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initView() {
        setTitle("评论");
        initCommentView();
        setDefaultItemDecoration();
    }

    private void initCommentView() {
        // flContainer must already be bound at this point, because the bar is attached to it.
        mDelegation = CommentBar.delegation(this, flContainer);
        mDelegation.setCommentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commentText = mDelegation.getCommentText();
                // Empty or null text is ignored and the dialog stays open.
                if (TextUtils.isEmpty(commentText)) {
                    return;
                }
                mDelegation.hideCommentDialog();
                mPresenter.addComment(commentText);
            }
        });
        mDelegation.hideComment();
        mDelegation.hideFav();
        mDelegation.hideShare();
        // Cancel only hides the input dialog; the typed text is not sent.
        mDelegation.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDelegation.hideCommentDialog();
            }
        });
    }

    @Override
    protected MultiItemTypeAdapter getAdapter() {
        return new CommentRvAdapter(mContext, mPresenter.getDataList());
    }

    @Override
    protected void initMVP() {
        mPresenter = new CommentPresent(this);
    }
}
