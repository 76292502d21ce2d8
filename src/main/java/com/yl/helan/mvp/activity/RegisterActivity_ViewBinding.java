/*
 * Binds RegisterActivity's phone and code inputs and its get-code button, and sends clicks on the
 * get-code and register buttons to the activity's handlers. The get-code view serves as both the
 * mBtnCode field and a click target, so it is looked up once and then cast. The register button
 * has no field and is held only in btnRegisterView. unbind nulls the three fields, removes both
 * listeners, then calls the base binding.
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

/**
 * RegisterActivity绑定器
 */
public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RegisterActivity target;

    /**
     * These views are kept only so unbind can clear the listeners set in the constructor.
     */
    private View btnCodeView;
    private View btnRegisterView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditViewSingle.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", ClearEditViewSingle.class);
        // One lookup feeds both the field and the listener, and castView throws if the view is not
        // a Button.
        View view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnCode' and method 'onCodeClicked'");
        target.mBtnCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnCode'", Button.class);
        btnCodeView = view;
        // Debouncing keeps a fast double tap from requesting two codes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCodeClicked();
            }
        });
        btnRegisterView = Utils.findRequiredView(source, R.id.btn_register, "method 'onBtnRegisterClicked'");
        // The register button is debounced the same way, so one quick double tap sends one
        // register call.
        btnRegisterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnRegisterClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on views
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPhone = null;
        target.mEtCode = null;
        target.mBtnCode = null;

        // Listeners are removed because they capture the activity; left in place, they would keep
        // the activity reachable from these views.
        btnCodeView.setOnClickListener(null);
        btnCodeView = null;

        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;

        super.unbind();
    }
}
