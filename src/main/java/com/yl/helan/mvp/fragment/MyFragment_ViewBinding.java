/*
 * Binds MyFragment's name and avatar views and connects four clickable views to its handlers. The
 * name and the avatar both call onBtnUserFaceClicked, while the bind-area and settings rows each
 * call their own method. Every clickable view is kept in a field so that unbind can detach its
 * listener. This binding implements Unbinder directly, so there is no parent binding to chain to.
 */
package com.yl.helan.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.helan.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View tvUserNameView;

  private View ivUserFaceView;

  private View rlBindAreaView;

  private View rlSettingView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_userName, "field 'mTvUserName' and method 'onBtnUserFaceClicked'");
    // The view is found once and then cast, so one lookup serves both the field and the click
    // handler; a wrong type throws.
    target.mTvUserName = Utils.castView(view, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    tvUserNameView = view;
    // The debouncing listener ignores taps on any debounced view until the main thread has moved
    // past the first one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnUserFaceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_userFace, "field 'mIvUserFace' and method 'onBtnUserFaceClicked'");
    target.mIvUserFace = Utils.castView(view, R.id.iv_userFace, "field 'mIvUserFace'", ImageView.class);
    ivUserFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnUserFaceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bindArea, "method 'onBtnBindAreaClicked'");
    rlBindAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBindAreaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onBtnSettingClicked'");
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSettingClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mIvUserFace = null;

    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    ivUserFaceView.setOnClickListener(null);
    ivUserFaceView = null;
    rlBindAreaView.setOnClickListener(null);
    rlBindAreaView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
  }
}
