/*
 * Registration screen that collects a phone number and a verification code and passes them to the
 * presenter. The presenter controls the get-code button through setBtnCodeEnable and
 * setBtnCodeText. Tapping that button requests a code for the entered phone number.
 */
package com.yl.helan.mvp.activity;

import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity;
import com.yl.helan.mvp.contract.RegisterContract;
import com.yl.helan.mvp.presenter.RegisterPresenter;
import com.yl.helan.utils.KeyBoardUtils;
import com.yl.helan.widget.ClearEditViewSingle;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity<RegisterContract.Presenter> implements RegisterContract.View {

    @BindView(R.id.et_phone)
    ClearEditViewSingle mEtPhone;
    @BindView(R.id.et_code)
    ClearEditViewSingle mEtCode;
    @BindView(R.id.btn_get_code)
    Button mBtnCode;

    @Override
    protected void initMVP() {
        mPresenter = new RegisterPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("注册");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void setBtnCodeEnable(boolean enable) {
        mBtnCode.setEnabled(enable);
    }

    @Override
    public void setBtnCodeText(String text) {
        mBtnCode.setText(text);
    }

    @OnClick(R.id.btn_get_code)
    public void onCodeClicked() {
        // The soft keyboard is hidden first, then the raw phone text goes to the presenter with no
        // checking here.
        KeyBoardUtils.closeSoftInput(this);
        mPresenter.getCode(mEtPhone.getText());
    }

    @OnClick(R.id.btn_register)
    public void onBtnRegisterClicked() {
        // Both texts are passed exactly as entered; this method does no validation.
        mPresenter.register(mEtPhone.getText(), mEtCode.getText());
    }
}
