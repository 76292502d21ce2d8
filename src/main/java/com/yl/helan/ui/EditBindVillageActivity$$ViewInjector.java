/*
 * Looks up the six row and text views of EditBindVillageActivity by id and assigns them to its
 * package-visible fields. reset clears them again.
 */
package com.yl.helan.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yl.helan.R;

public class EditBindVillageActivity$$ViewInjector<T extends EditBindVillageActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails, naming the quoted field, when an id is missing from the inflated
   * layout; castView then checks that the view has the field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_user_dz, "field 'mRlRegionAddress'");
    target.mRlRegionAddress = (RelativeLayout) finder.castView(view, R.id.rl_user_dz, "field 'mRlRegionAddress'");
    view = finder.findRequiredView(source, R.id.rl_user_zj, "field 'mRlTownAddress'");
    target.mRlTownAddress = (RelativeLayout) finder.castView(view, R.id.rl_user_zj, "field 'mRlTownAddress'");
    view = finder.findRequiredView(source, R.id.rl_user_sq, "field 'mRlCommunityAddress'");
    target.mRlCommunityAddress = (RelativeLayout) finder.castView(view, R.id.rl_user_sq, "field 'mRlCommunityAddress'");
    view = finder.findRequiredView(source, R.id.tv_user_dz, "field 'mTextRegionAddress'");
    target.mTextRegionAddress = (TextView) finder.castView(view, R.id.tv_user_dz, "field 'mTextRegionAddress'");
    view = finder.findRequiredView(source, R.id.tv_user_zj, "field 'mTextTownAddress'");
    target.mTextTownAddress = (TextView) finder.castView(view, R.id.tv_user_zj, "field 'mTextTownAddress'");
    view = finder.findRequiredView(source, R.id.tv_user_sq, "field 'mTextCommunityAddress'");
    target.mTextCommunityAddress = (TextView) finder.castView(view, R.id.tv_user_sq, "field 'mTextCommunityAddress'");
  }

  /**
   * Nulls every bound field so the activity stops holding its views; the fields cannot be used
   * after this until inject runs again.
   */
  @Override public void reset(T target) {
    target.mRlRegionAddress = null;
    target.mRlTownAddress = null;
    target.mRlCommunityAddress = null;
    target.mTextRegionAddress = null;
    target.mTextTownAddress = null;
    target.mTextCommunityAddress = null;
  }
}
