/*
 * Finds six views of EditBindVillageActivity under a root view: three RelativeLayout rows and
 * three TextViews for the region, town and community addresses. It writes each into the activity's
 * field of the same name. unbind nulls those fields and drops the activity, and it may run only
 * once.
 */
package com.yl.helan.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;

/**
 * Binds the views of EditBindVillageActivity (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class EditBindVillageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. Nulled by unbind to mark the binding as spent.
   */
  private EditBindVillageActivity target;

  @UiThread
  public EditBindVillageActivity_ViewBinding(EditBindVillageActivity target) {
    // Uses the window's decor view as root, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBindVillageActivity_ViewBinding(final EditBindVillageActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class stops binding with an exception whose message names
    // the field.
    target.mRlRegionAddress = Utils.findRequiredViewAsType(source, R.id.rl_user_dz, "field 'mRlRegionAddress'", RelativeLayout.class);
    target.mRlTownAddress = Utils.findRequiredViewAsType(source, R.id.rl_user_zj, "field 'mRlTownAddress'", RelativeLayout.class);
    target.mRlCommunityAddress = Utils.findRequiredViewAsType(source, R.id.rl_user_sq, "field 'mRlCommunityAddress'", RelativeLayout.class);
    target.mTextRegionAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_dz, "field 'mTextRegionAddress'", TextView.class);
    target.mTextTownAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_zj, "field 'mTextTownAddress'", TextView.class);
    target.mTextCommunityAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_sq, "field 'mTextCommunityAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    EditBindVillageActivity target = this.target;
    // A binding already unbound has a null target, so a second unbind throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRegionAddress = null;
    target.mRlTownAddress = null;
    target.mRlCommunityAddress = null;
    target.mTextRegionAddress = null;
    target.mTextTownAddress = null;
    target.mTextCommunityAddress = null;
  }
}
