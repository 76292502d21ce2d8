/*
 * Password change form with phone number, old password, a new password and its confirmation. The
 * save button hides the keyboard and runs updatePwd, which validates the inputs in order and calls
 * OKHttpApi.changePwd. On a zero result, mHandler stores the new password through AppContext and
 * logs the user out through UIHelper. Every callback hides the wait dialog shown before the
 * request.
 */
package com.yl.helan.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.BindView;

import com.yl.helan.AppContext;
import com.yl.helan.R;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.bean.User;
import com.yl.helan.utils.StringUtils;
import com.yl.helan.util.UIHelper;
import com.yl.helan.widget.ClearEditViewSingle;

import java.util.Map;

public class PwdUpdateActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    ClearEditViewSingle mEtPhone;
    @BindView(R.id.et_oldPwd)
    ClearEditViewSingle mEtOldPwd;
    @BindView(R.id.et_pwd)
    ClearEditViewSingle mEtPwd;
    @BindView(R.id.et_surePwd)
    ClearEditViewSingle mEtSurePwd;
    @BindView(R.id.btn_saveData)
    Button mBtSaveData;

    private User loginUser;
    private InputMethodManager imm;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.user_pwd_update;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pwd_update;
    }

    @Override
    public void initWidget() {
        // Used to hide the keyboard through the clicked button's window token before validation.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        this.mBtSaveData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PwdUpdateActivity.this.updatePwd(v);
            }
        });
    }

    @Override
    public void initData() {
    }

    private void updatePwd(View view) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Only the new and confirm passwords are trimmed; phone and old password go to the server
        // as typed.
        String newPwdStr = mEtPwd.getText().toString().trim();
        String sureNewPwdStr = mEtSurePwd.getText().toString().trim();
        String phoneNum = mEtPhone.getText().toString();
        String oldPwd = mEtOldPwd.getText().toString();
        if (StringUtils.isEmpty(phoneNum)){
            UIHelper.showToast(this, "手机号码不能为空!");
        } else if (StringUtils.isEmpty(oldPwd)){
            UIHelper.showToast(this, "旧密码不能为空!");
        } else if (newPwdStr.length() < 6 || newPwdStr.length() > 20) {
            UIHelper.showToast(this, "密码(6-20英文或数字)");
        } else if (!newPwdStr.equals(sureNewPwdStr)) {
            UIHelper.showToast(this, "两次密码输入不一致");
        } else {
            showWaitDialog("正在提交数据.....");
            OKHttpApi.changePwd(newPwdStr, oldPwd, phoneNum, mHandler);
        }
    }

    private final OKHttp mHandler = new OKHttp() {
        public void httpSuccess(Double resultCode, Map map) {
            hideWaitDialog();
            // Compares the unboxed Double result with 0. Any other code shows a generic failure
            // without the server's text.
            if (0 == resultCode) {
                UIHelper.showToast(mContext, "修改用户密码成功!");
                userChangePwdSuccess();
            } else {
                UIHelper.showToast(mContext, "修改用户密码失败!");
            }
        }

        @Override
        public void httpFailure(int statusCode, String responseStr) {
            hideWaitDialog();
            AppContext.showToast("网络出错" + responseStr);
        }

        @Override
        public void httpPareException(String msg) {
            hideWaitDialog();
            UIHelper.showToast(mContext, "修改用户密码失败!");
        }
    };

    private void userChangePwdSuccess() {
        // Reads the confirm field again instead of keeping the submitted value; it matched the new
        // password at submit time, because updatePwd refuses mismatches.
        String sureNewPwdStr = mEtSurePwd.getText().toString().trim();
        AppContext.getInstance().savePwd(sureNewPwdStr);
        // The password is saved before the logout call runs.
        UIHelper.userLogoutSystem(this);
    }

}
