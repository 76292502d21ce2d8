/*
 * Password-change form: it reads phone, old password, new password and confirmation from four
 * input widgets. The button passes the request to UpdatePwdPresenter, which pulls the values back
 * through the getters below.
 */
package com.yl.helan.mvp.activity;

import butterknife.BindView;
import butterknife.OnClick;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity;
import com.yl.helan.mvp.contract.UpdatePwdContract;
import com.yl.helan.mvp.presenter.UpdatePwdPresenter;
import com.yl.helan.widget.ClearEditViewSingle;

public class UpdatePwdActivity extends BaseActivity<UpdatePwdContract.Presenter> implements UpdatePwdContract.View {

    @BindView(R.id.et_phone)
    ClearEditViewSingle mEtPhone;
    @BindView(R.id.et_pwd)
    ClearEditViewSingle mEtPwd;
    @BindView(R.id.et_newPwd)
    ClearEditViewSingle mEtNewPwd;
    @BindView(R.id.et_surePwd)
    ClearEditViewSingle mEtSurePwd;

    @Override
    protected void initView() {
        setTitle("密码修改");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initMVP() {
        mPresenter = new UpdatePwdPresenter(this);
    }

    @OnClick(R.id.btn_register)
    public void onBtnRegisterClicked() {
        // Despite the register id, this button starts the password change; validation and the
        // request are left to the presenter.
        mPresenter.modifyPassword();
    }

    @Override
    public String getPhone() {
        // Reads the widget's own getText, which returns a String, so no toString call is needed
        // here as it is for a plain EditText.
        return mEtPhone.getText();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public String getOldPwd() {
        return mEtPwd.getText();
    }

    @Override
    public String getNewPwd() {
        return mEtNewPwd.getText();
    }

    @Override
    public String getSureNewPwd() {
        // The confirmation is returned raw; comparing it with the new password is left to the
        // presenter.
        return mEtSurePwd.getText();
    }

}
