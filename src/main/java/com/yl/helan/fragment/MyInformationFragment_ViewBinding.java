/*
 * Fills eight fields of MyInformationFragment from source on construction and sets all eight back
 * to null in unbind. Construction throws if any id is absent or its view has another type, so the
 * layout must hold every one: six rows, the user name text and the round avatar image.
 */
package com.yl.helan.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yl.helan.R;

/**
 * Binds the views of MyInformationFragment (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class MyInformationFragment_ViewBinding implements Unbinder {
  private MyInformationFragment target;

  @UiThread
  public MyInformationFragment_ViewBinding(final MyInformationFragment target, View source) {
    this.target = target;

    target.mSystemSetting = Utils.findRequiredViewAsType(source, R.id.ll_systemSetting, "field 'mSystemSetting'", LinearLayout.class);
    target.mUserFeedBack = Utils.findRequiredViewAsType(source, R.id.ll_userFeedBack, "field 'mUserFeedBack'", LinearLayout.class);
    target.mAlerts = Utils.findRequiredViewAsType(source, R.id.ll_alerts, "field 'mAlerts'", LinearLayout.class);
    target.mLLUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'mLLUser'", LinearLayout.class);
    // The avatar needs a RoundedImageView; a plain ImageView under this id makes the lookup throw.
    target.mRivUserFace = Utils.findRequiredViewAsType(source, R.id.riv_userIcon, "field 'mRivUserFace'", RoundedImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mUserName'", TextView.class);
    // Despite the Text in its name, this field and the next take LinearLayout rows whose ids begin
    // with rl_.
    target.mTextUpdateBindVillage = Utils.findRequiredViewAsType(source, R.id.rl_updateUserBindVillage, "field 'mTextUpdateBindVillage'", LinearLayout.class);
    target.mTextUpdateFavVillage = Utils.findRequiredViewAsType(source, R.id.rl_updateUserFavVillage, "field 'mTextUpdateFavVillage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind stops at the check above.
    this.target = null;

    target.mSystemSetting = null;
    target.mUserFeedBack = null;
    target.mAlerts = null;
    target.mLLUser = null;
    target.mRivUserFace = null;
    target.mUserName = null;
    target.mTextUpdateBindVillage = null;
    target.mTextUpdateFavVillage = null;
  }
}
