/*
 * Looks up fifteen views of a UserManagerActivity and stores them in its fields: six row layouts,
 * an image, two edit fields, five text views and a top bar. unbind sets them all back to null.
 * Each row layout shares its id suffix with a text view (rl_user_xb with tv_user_xb, and so on).
 * Every lookup is required, so a layout that lacks one of these ids, or holds the wrong view type,
 * stops binding with an IllegalStateException.
 */
package com.yl.helan.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;

/**
 * Binds the views of UserManagerActivity (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class UserManagerActivity_ViewBinding implements Unbinder {
  private UserManagerActivity target;

  /**
   * Without a root, the search runs over the window's decor view, so this must be called after the
   * content layout is set.
   */
  @UiThread
  public UserManagerActivity_ViewBinding(UserManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManagerActivity_ViewBinding(final UserManagerActivity target, View source) {
    this.target = target;

    // The row fields are RelativeLayouts while mTextSex and the other value fields are TextViews.
    // A change of a view's type in the layout has to be matched here and in the activity's field,
    // since each view is cast to the class given.
    target.mUserImage = Utils.findRequiredViewAsType(source, R.id.rl_user_icon, "field 'mUserImage'", RelativeLayout.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.rl_user_xb, "field 'mSex'", RelativeLayout.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.rl_user_sr, "field 'mBirthday'", RelativeLayout.class);
    target.mRlRegionAddress = Utils.findRequiredViewAsType(source, R.id.rl_user_dz, "field 'mRlRegionAddress'", RelativeLayout.class);
    target.mRlTownAddress = Utils.findRequiredViewAsType(source, R.id.rl_user_zj, "field 'mRlTownAddress'", RelativeLayout.class);
    target.mRlCommunityAddress = Utils.findRequiredViewAsType(source, R.id.rl_user_sq, "field 'mRlCommunityAddress'", RelativeLayout.class);
    target.mImageUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mImageUserIcon'", ImageView.class);
    // mTextName and mTextNickName are bound as EditText, so the layout must hold an EditText or a
    // subclass at tv_user_mc and tv_user_nc.
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.tv_user_mc, "field 'mTextName'", EditText.class);
    target.mTextNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nc, "field 'mTextNickName'", EditText.class);
    target.mTextSex = Utils.findRequiredViewAsType(source, R.id.tv_user_xb, "field 'mTextSex'", TextView.class);
    target.mTextBirthday = Utils.findRequiredViewAsType(source, R.id.tv_user_sr, "field 'mTextBirthday'", TextView.class);
    target.mTextRegionAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_dz, "field 'mTextRegionAddress'", TextView.class);
    target.mTextTownAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_zj, "field 'mTextTownAddress'", TextView.class);
    target.mTextCommunityAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_sq, "field 'mTextCommunityAddress'", TextView.class);
    target.mRLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mRLlTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserManagerActivity target = this.target;
    // A null target means unbind already ran; the check turns a second call into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserImage = null;
    target.mSex = null;
    target.mBirthday = null;
    target.mRlRegionAddress = null;
    target.mRlTownAddress = null;
    target.mRlCommunityAddress = null;
    target.mImageUserIcon = null;
    target.mTextName = null;
    target.mTextNickName = null;
    target.mTextSex = null;
    target.mTextBirthday = null;
    target.mTextRegionAddress = null;
    target.mTextTownAddress = null;
    target.mTextCommunityAddress = null;
    target.mRLlTop = null;
  }
}
