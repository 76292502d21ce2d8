/*
 * 意见反馈 collects the user's feedback text and an optional phone number. The menu's confirm item
 * calls sendFeedback, which checks the text, shows a wait dialog and posts both values through
 * OKHttpApi.userFeedBack. The response arrives in mFeedbackHandler, which hides the dialog on
 * every outcome. It closes the screen only when the server returns result code 0; otherwise it
 * shows a failure toast.
 */
package com.yl.helan.ui;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.util.UIHelper;
import com.yl.helan.utils.StringUtils;

import java.util.Map;

/**
 * 意见反馈: the user's feedback and phone number, sent with the menu's confirm item through
 * OKHttpApi.userFeedBack; the screen closes once the server accepts it.
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.et_phone)
    EditText mEtPhone;

    @Override
    protected int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.feedback;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates choice_activity_menu, whose item_sure is the submit action.
        getMenuInflater().inflate(R.menu.choice_activity_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other items, such as navigation, go to the superclass.
        if (item.getItemId() == R.id.item_sure) {
            sendFeedback();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void sendFeedback() {
        // Trimmed before the check, so input of only spaces counts as empty. For example, "   "
        // becomes "", which shows the prompt and sends nothing.
        String content = mEtContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            UIHelper.showToast(this, "请输入反馈内容!");
            return;
        }
        // Shown before the request. Each of the three callbacks below hides it, so any new result
        // path must also call hideWaitDialog.
        showWaitDialog("正在提交...");
        // The phone number is trimmed but not validated. An empty field is sent as an empty
        // string.
        OKHttpApi.userFeedBack(content, mEtPhone.getText().toString().trim(), mFeedbackHandler);
    }

    /**
     * A field initializer, so the handler exists once the activity is constructed, before any menu
     * tap can use it.
     */
    private OKHttp mFeedbackHandler = new OKHttp() {
        @Override
        public void httpSuccess(Double resultCode, Map map) {
            hideWaitDialog();
            // Only code 0 is success. Any other code keeps the screen and its text so the user can
            // submit again.
            if (0 == resultCode) {
                UIHelper.showToast(mContext, "提交成功,感谢您的反馈!");
                finish();
            } else {
                UIHelper.showToast(mContext, "提交失败!");
            }
        }

        @Override
        public void httpFailure(int statusCode, String responseStr) {
            hideWaitDialog();
            UIHelper.showToast(mContext, "提交失败!");
        }

        @Override
        public void httpPareException(String msg) {
            hideWaitDialog();
            UIHelper.showToast(mContext, "提交失败!");
        }
    };
}
