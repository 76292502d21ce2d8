/*
 * Password reset screen. The code button closes the soft keyboard and asks the presenter for a
 * verification code for the entered phone number. The submit button passes the phone number, code
 * and new password to updatePwd. Through the view contract, the presenter can enable, disable and
 * relabel the code button.
 */
package com.yl.helan.mvp.activity;

import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity;
import com.yl.helan.mvp.contract.ForgetPassWordContract;
import com.yl.helan.mvp.presenter.ForgetPassWordPresenter;
import com.yl.helan.utils.KeyBoardUtils;
import com.yl.helan.widget.ClearEditViewSingle;

/**
 * 忘记密码
 */
public class ForgetPassWordActivity extends BaseActivity<ForgetPassWordContract.Presenter>
        implements ForgetPassWordContract.View{
    @BindView(R.id.et_phone)
    ClearEditViewSingle mEtPhone;
    @BindView(R.id.et_password)
    ClearEditViewSingle mEtPassword;
    @BindView(R.id.et_code)
    ClearEditViewSingle mEtCode;
    @BindView(R.id.btn_get_code)
    Button mBtnCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView() {
        setTitle("忘记密码");
    }

    /**
     * Nothing loads at startup; all work starts from button taps.
     */
    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_get_code)
    public void onCodeClicked(){
        KeyBoardUtils.closeSoftInput(this);
        mPresenter.getCode(mEtPhone.getText());
    }

    @OnClick(R.id.btn_register)
    public void onBtnRegisterClicked(){
        // Arguments go in the order phone, code, password, matching the parameters of updatePwd.
        mPresenter.updatePwd(mEtPhone.getText(),mEtCode.getText(),mEtPassword.getText());
    }

    @Override
    public void setBtnCodeEnable(boolean enable) {
        mBtnCode.setEnabled(enable);
    }

    @Override
    public void setBtnCodeText(String  content) {
        mBtnCode.setText(content);
    }

    @Override
    protected void initMVP() {
        // The presenter is given this view so it can call back into it.
        mPresenter=new ForgetPassWordPresenter(this);
    }
}
