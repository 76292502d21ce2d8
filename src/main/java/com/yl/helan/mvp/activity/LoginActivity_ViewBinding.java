/*
 * Connects LoginActivity's layout to its fields and click handlers. The constructor looks up the
 * phone and password inputs and the two text links by id. It then attaches debounced listeners to
 * the forgot-password and register links, the QQ and WeChat icons, and the login button, each
 * calling the matching activity method. Every clickable view is also kept in a field of this
 * class, so unbind can detach its listener after nulling the activity's fields.
 */
package com.yl.helan.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity_ViewBinding;
import com.yl.helan.widget.ClearEditViewSingle;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind; unbind treats a null value as a second call and
   * rejects it.
   */
  private LoginActivity target;

  private View mForgetPwdView;

  private View mRegisterView;

  /**
   * The QQ, WeChat and login views have no field on the activity, so these references are the only
   * way unbind can reach them.
   */
  private View mQqView;

  private View mWechatView;

  private View mLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the decor view, so the ids may lie anywhere in the window; findRequiredView
    // throws if one is absent, naming the field or method in its message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditViewSingle.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", ClearEditViewSingle.class);
    // The same view is both the mTvForgetPwd field and the click source, so it is looked up once
    // and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'onTvForgetPwdClicked'");
    target.mTvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
    mForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvForgetPwdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onTvRegisterClicked'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    mRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onQQLoginClicked'");
    mQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onWechatLoginClicked'");
    mWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onBtnLoginClicked'");
    mLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLoginClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mTvForgetPwd = null;
    target.mTvRegister = null;

    mForgetPwdView.setOnClickListener(null);
    mForgetPwdView = null;
    mRegisterView.setOnClickListener(null);
    mRegisterView = null;
    mQqView.setOnClickListener(null);
    mQqView = null;
    mWechatView.setOnClickListener(null);
    mWechatView = null;
    mLoginView.setOnClickListener(null);
    mLoginView = null;

    super.unbind();
  }
}
