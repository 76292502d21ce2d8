/*
 * Builds a BottomDialog from an inflated share layout with five share rows and a cancel button.
 * Each share row sends the stored id, name and image URL to the matching TencentUtils method, then
 * closes the dialog. setShareContent should run before a row is clicked, or null content is
 * passed. destroy drops the dialog, and a later show builds a new one.
 */
package com.yl.helan.widget.dialog;

import android.app.Activity;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.yl.helan.R;
import com.yl.helan.utils.TencentUtils;

/**
 * 项目名称：Helan
 * 类描述：分享弹框
 */

public class ShareDialog {

    /**
     * Used as the inflation context, as the dialog's owner and as the argument of every share
     * call.
     */
    private Activity mActivity;
    private BottomDialog mDialog;
    /**
     * A layout passed to the second constructor must contain all six ids used in createDialog,
     * since a missing id makes findViewById return null and setOnClickListener throw.
     */
    @LayoutRes
    private int mLayoutId = R.layout.dialog_share;

    /**
     * Read only when a row is clicked, so setShareContent also updates a dialog that is already
     * built.
     */
    private String mId;
    private String mName;
    private String mImageUrl;

    public ShareDialog(Activity activity) {
        mActivity = activity;
        createDialog();
    }

    public ShareDialog(Activity activity, @LayoutRes int layout) {
        mActivity = activity;
        mLayoutId = layout;
        createDialog();
    }

    /**
     * 设置分享内容
     */
    public void setShareContent(String shareId, String shareName, String shareImageUrl) {
        mId = shareId;
        mName = shareName;
        mImageUrl = shareImageUrl;
    }

    public void show() {
        // Both constructors build the dialog, so it is null only after destroy.
        if (mDialog == null) {
            createDialog();
        }
        if (!mDialog.isShowing())
            mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    public void destroy() {
        // After this, show works again but shares null content until setShareContent is called.
        dismiss();
        mDialog = null;
        mId = null;
        mName = null;
        mImageUrl = null;
    }

    private void createDialog() {
        View view = View.inflate(mActivity, mLayoutId, null);
        $(view, R.id.ll_share_qq).setOnClickListener(mShareViewListener);
        $(view, R.id.ll_share_qzone).setOnClickListener(mShareViewListener);
        $(view, R.id.ll_share_wechat).setOnClickListener(mShareViewListener);
        $(view, R.id.ll_share_wechat_moments).setOnClickListener(mShareViewListener);
        $(view, R.id.ll_share_wechat_favorite).setOnClickListener(mShareViewListener);
        $(view, R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDialog = new BottomDialog(mActivity, view);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructors call createDialog. Ids that match no case only dismiss.
     */
    private View.OnClickListener mShareViewListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_share_qq:
                    TencentUtils.getInstance().shareQQ(mActivity, mId, mName, mImageUrl);
                    break;
                case R.id.ll_share_qzone:
                    TencentUtils.getInstance().shareQzone(mActivity, mId, mName, mImageUrl);
                    break;
                case R.id.ll_share_wechat:
                    TencentUtils.getInstance().shareWechat(mActivity, mId, mName, mImageUrl);
                    break;
                case R.id.ll_share_wechat_moments:
                    TencentUtils.getInstance().shareWechatMoments(mActivity, mId, mName, mImageUrl);
                    break;
                case R.id.ll_share_wechat_favorite:
                    TencentUtils.getInstance().shareWechatFavorite(mActivity, mId, mName, mImageUrl);
                    break;
            }
            dismiss();
        }
    };

    /**
     * The cast is unchecked; T comes from the call site, and a wrong type fails only where the
     * result is used.
     */
    protected <T extends View> T $(View view, @IdRes int id) {
        return (T) view.findViewById(id);
    }
}
