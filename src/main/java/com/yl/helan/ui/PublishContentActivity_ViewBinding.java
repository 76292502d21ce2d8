/*
 * Binds PublishContentActivity's two RecyclerViews, for pictures and videos, and its title and
 * content EditTexts, by id under a root view. unbind clears those four fields and drops the
 * activity. Calling unbind twice throws.
 */
package com.yl.helan.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;

/**
 * Binds the views of PublishContentActivity (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class PublishContentActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is what the repeat check tests.
   */
  private PublishContentActivity target;

  @UiThread
  public PublishContentActivity_ViewBinding(PublishContentActivity target) {
    // Uses the window's decor view, which contains every view of the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishContentActivity_ViewBinding(final PublishContentActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or wrong class ends binding with an exception naming
    // the field.
    target.mPictureRVView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'mPictureRVView'", RecyclerView.class);
    target.mVideoRVView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoRVView'", RecyclerView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
  }

  @Override
  public void unbind() {
    PublishContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind throws at the check above.
    this.target = null;

    target.mPictureRVView = null;
    target.mVideoRVView = null;
    target.mEtTitle = null;
    target.mEtContent = null;
  }
}
