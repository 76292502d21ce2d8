/*
 * Binds UpdatePwdActivity's four input widgets and its submit button to the layout. The
 * constructor fills each field by id and puts a debouncing listener on the button that calls
 * onBtnRegisterClicked. unbind nulls the fields, removes the listener and may run only once. Both
 * steps also call the base binding for the views shared by every screen.
 */
package com.yl.helan.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity_ViewBinding;
import com.yl.helan.widget.ClearEditViewSingle;

public class UpdatePwdActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind, which lets unbind reject a repeat call.
     */
    private UpdatePwdActivity target;

    /**
     * The submit button has no field on the activity; it is kept here only so unbind can remove
     * its listener.
     */
    private View registerView;

    @UiThread
    public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails at once if the id is missing or the view is not a ClearEditViewSingle.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditViewSingle.class);
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", ClearEditViewSingle.class);
        target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_newPwd, "field 'mEtNewPwd'", ClearEditViewSingle.class);
        target.mEtSurePwd = Utils.findRequiredViewAsType(source, R.id.et_surePwd, "field 'mEtSurePwd'", ClearEditViewSingle.class);
        View registerView = Utils.findRequiredView(source, R.id.btn_register, "method 'onBtnRegisterClicked'");
        this.registerView = registerView;
        // Debouncing drops rapid repeat taps, so one tap sends a single change request.
        registerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnRegisterClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UpdatePwdActivity target = this.target;
        // A second unbind throws rather than nulling fields twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mEtPhone = null;
        target.mEtPwd = null;
        target.mEtNewPwd = null;
        target.mEtSurePwd = null;

        // Removing the listener drops the button's reference to the activity before the field is
        // cleared.
        this.registerView.setOnClickListener(null);
        this.registerView = null;

        super.unbind();
        
    }
    
}
