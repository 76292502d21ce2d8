/*
 * Gives the old screens a fixed start-up order and shared helpers. Subclasses supply a layout id
 * and override the hooks that onCreate calls in sequence. One lazily created wait dialog and the
 * ButterKnife binding are both released in onDestroy. The action bar's home arrow leads to
 * onBackPressed.
 */
package com.yl.helan.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yl.helan.R;

/**
 * Base of the old version's screens. onCreate: initWindow, the layout of getContentView(), the
 * views bound, initBundle, the action bar (when hasActionBar(): title getActionBarTitle(), a back
 * arrow when hasBackButton()), initWidget, initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected Activity mActivity;

    private Unbinder mUnbinder;
    private ProgressDialog mWaitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be in place before any view is created, so it is set before
        // super.onCreate and setContentView.
        if (hasActionBar()) {
            setTheme(R.style.OldActionBarTheme);
        }
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        initWindow();
        setContentView(getContentView());
        // Binding comes after setContentView so the views exist, and the hooks after it can use
        // the bound fields.
        mUnbinder = ButterKnife.bind(this);
        initBundle();
        initActionBar();
        initWidget();
        initData();
    }

    /**
     * The layout resource inflated as the whole content view.
     */
    protected abstract int getContentView();

    protected void initWindow() {
    }

    protected void initBundle() {
    }

    protected void initWidget() {
    }

    protected void initData() {
    }

    /**
     * The action bar's title as a string id; 0 for none (then setActionBarTitle sets it).
     */
    protected int getActionBarTitle() {
        return 0;
    }

    protected boolean hasActionBar() {
        return true;
    }

    protected boolean hasBackButton() {
        return false;
    }

    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // The window may have no support action bar; then the back arrow and the title are
        // skipped.
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayHomeAsUpEnabled(hasBackButton());
        if (getActionBarTitle() != 0) {
            actionBar.setTitle(getActionBarTitle());
        }
    }

    protected void setActionBarTitle(String title) {
        // getSupportActionBar() can be null on a screen without an action bar, so call this only
        // where one exists.
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a wait dialog with the message (one at a time).
     */
    protected void showWaitDialog(String message) {
        // The dialog is created once and reused, so each call only changes the message. The user
        // cannot cancel it, so hideWaitDialog has to close it.
        if (mWaitDialog == null) {
            mWaitDialog = new ProgressDialog(this);
            mWaitDialog.setCancelable(false);
        }
        mWaitDialog.setMessage(message);
        mWaitDialog.show();
    }

    protected void hideWaitDialog() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before unbinding so no window stays open past the activity.
        hideWaitDialog();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
