/*
 * Builds a bottom-anchored, full-width dialog without a title from dialog_comment. ButterKnife
 * then fills the cancel, submit and input fields.
 */
package com.yl.helan.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yl.helan.R;

/**
 * 评论输入框：从底部弹出，含取消、发布和输入框（由 CommentDialog_ViewBinding 绑定）
 */
public class CommentDialog extends Dialog {

    /**
     * These fields are package-private so CommentBar can reach them and ButterKnife can assign
     * them. They stay null until bind runs.
     */
    TextView mCancelCheckNote;
    TextView mSubmitCheckNote;
    EditText mEtCheckNote;

    public CommentDialog(Context context) {
        super(context);
        // The feature request must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_comment);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // setLayout comes after setContentView, so the window takes the full width with wrapped
        // height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // bind runs last, once the content view is set, so the bound ids can be found.
        ButterKnife.bind(this);
    }
}
