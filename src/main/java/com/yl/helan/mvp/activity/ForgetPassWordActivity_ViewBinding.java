/*
 * Wires the password-reset screen's views into ForgetPassWordActivity. The constructor looks up
 * the three input fields and the code button by id and stores them in the activity's fields. It
 * also attaches debounced click listeners that forward to onCodeClicked and onBtnRegisterClicked.
 * unbind reverses this by nulling those fields and detaching the listeners, and it may run only
 * once after construction.
 */
package com.yl.helan.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity_ViewBinding;
import com.yl.helan.widget.ClearEditViewSingle;

public class ForgetPassWordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity so unbind can reach it; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private ForgetPassWordActivity target;

  private View mBtnCodeView;

  /**
   * The register button has no matching activity field, so this reference is the only handle
   * unbind has for clearing its listener.
   */
  private View mBtnRegisterView;

  @UiThread
  public ForgetPassWordActivity_ViewBinding(ForgetPassWordActivity target) {
    // Searches from the window's decor view, so each id must exist somewhere in the activity's
    // layout; a missing one makes the required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassWordActivity_ViewBinding(final ForgetPassWordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditViewSingle.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", ClearEditViewSingle.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", ClearEditViewSingle.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnCode' and method 'onCodeClicked'");
    target.mBtnCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnCode'", Button.class);
    mBtnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onBtnRegisterClicked'");
    mBtnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRegisterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtCode = null;
    target.mEtPassword = null;
    target.mBtnCode = null;

    mBtnCodeView.setOnClickListener(null);
    mBtnCodeView = null;
    mBtnRegisterView.setOnClickListener(null);
    mBtnRegisterView = null;

    super.unbind();
  }
}
