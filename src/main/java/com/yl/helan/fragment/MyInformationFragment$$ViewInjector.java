/*
 * Binds the eight views of the profile tab into MyInformationFragment's fields. inject finds each
 * view by id in the source, fails with the quoted field name when a view is missing, and casts it
 * to the field's type. reset sets the same eight fields back to null so the fragment stops holding
 * the views.
 */
package com.yl.helan.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yl.helan.R;

public class MyInformationFragment$$ViewInjector<T extends MyInformationFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is by resource id; the quoted string only names the field in the error raised
    // when the view is missing.
    view = finder.findRequiredView(source, R.id.ll_systemSetting, "field 'mSystemSetting'");
    target.mSystemSetting = (LinearLayout) finder.castView(view, R.id.ll_systemSetting, "field 'mSystemSetting'");
    view = finder.findRequiredView(source, R.id.ll_userFeedBack, "field 'mUserFeedBack'");
    target.mUserFeedBack = (LinearLayout) finder.castView(view, R.id.ll_userFeedBack, "field 'mUserFeedBack'");
    view = finder.findRequiredView(source, R.id.ll_alerts, "field 'mAlerts'");
    target.mAlerts = (LinearLayout) finder.castView(view, R.id.ll_alerts, "field 'mAlerts'");
    view = finder.findRequiredView(source, R.id.ll_user, "field 'mLLUser'");
    target.mLLUser = (LinearLayout) finder.castView(view, R.id.ll_user, "field 'mLLUser'");
    view = finder.findRequiredView(source, R.id.riv_userIcon, "field 'mRivUserFace'");
    target.mRivUserFace = (RoundedImageView) finder.castView(view, R.id.riv_userIcon, "field 'mRivUserFace'");
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'mUserName'");
    target.mUserName = (TextView) finder.castView(view, R.id.tv_userName, "field 'mUserName'");
    // Views with rl_ ids are cast to LinearLayout here, so the cast fails unless those layout
    // nodes are LinearLayouts.
    view = finder.findRequiredView(source, R.id.rl_updateUserBindVillage, "field 'mTextUpdateBindVillage'");
    target.mTextUpdateBindVillage = (LinearLayout) finder.castView(view, R.id.rl_updateUserBindVillage, "field 'mTextUpdateBindVillage'");
    view = finder.findRequiredView(source, R.id.rl_updateUserFavVillage, "field 'mTextUpdateFavVillage'");
    target.mTextUpdateFavVillage = (LinearLayout) finder.castView(view, R.id.rl_updateUserFavVillage, "field 'mTextUpdateFavVillage'");
  }

  /**
   * Clears every field that inject set, so none of the views are kept after teardown.
   */
  @Override public void reset(T target) {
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
