/*
 * Connects the user management screen's views to the activity's fields and click handlers, on top
 * of the bindings the base class makes. The constructor looks up each required view and casts it
 * into the matching field. For the avatar, sex and birthday views it also keeps the view and
 * attaches a debouncing click listener that calls the activity's method. unbind reverses this: it
 * clears the fields and listeners, then lets the base class unbind.
 */
package com.yl.helan.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity_ViewBinding;
import com.yl.helan.widget.YLEditTextGroup;
import com.yl.helan.widget.YLTextViewGroup;

public class UserManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * unbind sets this to null, which is how a second unbind call is detected and rejected.
   */
  private UserManageActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewUserFace;

  private View viewUserSex;

  private View viewUserBirthday;

  @UiThread
  public UserManageActivity_ViewBinding(UserManageActivity target) {
    // The window's decor view is the root for every lookup, so the activity's layout must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManageActivity_ViewBinding(final UserManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the layout lacks this id, the lookup throws, and the message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_userFace, "field 'mImgUserFace' and method 'oIvUserFaceClicked'");
    target.mImgUserFace = Utils.castView(view, R.id.iv_userFace, "field 'mImgUserFace'", ImageView.class);
    viewUserFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oIvUserFaceClicked();
      }
    });
    // The name and nickname rows get no click listener; they are only assigned to fields.
    target.mYTName = Utils.findRequiredViewAsType(source, R.id.yt_name, "field 'mYTName'", YLEditTextGroup.class);
    target.mYTNickName = Utils.findRequiredViewAsType(source, R.id.yt_nickName, "field 'mYTNickName'", YLEditTextGroup.class);
    view = Utils.findRequiredView(source, R.id.yt_sex, "field 'mYTSex' and method 'oIvUserSexClicked'");
    target.mYTSex = Utils.castView(view, R.id.yt_sex, "field 'mYTSex'", YLTextViewGroup.class);
    viewUserSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oIvUserSexClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.yt_birthday, "field 'mYTBirthday' and method 'oIvUserBirthdayClicked'");
    target.mYTBirthday = Utils.castView(view, R.id.yt_birthday, "field 'mYTBirthday'", YLTextViewGroup.class);
    viewUserBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oIvUserBirthdayClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgUserFace = null;
    target.mYTName = null;
    target.mYTNickName = null;
    target.mYTSex = null;
    target.mYTBirthday = null;

    // Removing the listeners drops the references they hold back to the activity.
    viewUserFace.setOnClickListener(null);
    viewUserFace = null;
    viewUserSex.setOnClickListener(null);
    viewUserSex = null;
    viewUserBirthday.setOnClickListener(null);
    viewUserBirthday = null;

    // The base class's bindings are released last, after this class's own.
    super.unbind();
  }
}
