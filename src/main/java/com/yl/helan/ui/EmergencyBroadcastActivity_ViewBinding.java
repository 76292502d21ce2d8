/*
 * Binds six views of EmergencyBroadcastActivity: two EditTexts for title and content, a time
 * TextView, a volume ImageView, a RelativeLayout record area and a TextView stored as mBtnAudio.
 * Each view is found by id under a root view and written into the activity. unbind clears all six
 * and the target, and a repeated call throws.
 */
package com.yl.helan.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;

/**
 * Binds the views of EmergencyBroadcastActivity (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class EmergencyBroadcastActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private EmergencyBroadcastActivity target;

  @UiThread
  public EmergencyBroadcastActivity_ViewBinding(EmergencyBroadcastActivity target) {
    // The decor view spans the activity's whole window, so it contains every id bound below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyBroadcastActivity_ViewBinding(final EmergencyBroadcastActivity target, View source) {
    this.target = target;

    // Looked up as a TextView, so the activity's field must be declared as TextView or a supertype
    // of it.
    target.mBtnAudio = Utils.findRequiredViewAsType(source, R.id.btn_audio, "field 'mBtnAudio'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tweet_time_record, "field 'mTvTime'", TextView.class);
    target.mImgVolume = Utils.findRequiredViewAsType(source, R.id.tweet_img_volume, "field 'mImgVolume'", ImageView.class);
    // Bound as a RelativeLayout. A layout that gives this id to another view class makes binding
    // fail.
    target.mBtnRecord = Utils.findRequiredViewAsType(source, R.id.tweet_layout_record, "field 'mBtnRecord'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EmergencyBroadcastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first means a second unbind meets the check above and throws.
    this.target = null;

    target.mBtnAudio = null;
    target.mEtTitle = null;
    target.mEtContent = null;
    target.mTvTime = null;
    target.mImgVolume = null;
    target.mBtnRecord = null;
  }
}
