/*
 * Sets BasePlayActivity's mVideoPlayer from the view with id video_item_player, which initData
 * then sets up and starts; unbind nulls it again.
 */
package com.yl.helan.ui;

import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.yl.helan.R;

/**
 * Binds the views of BasePlayActivity (ButterKnife 8).
 */
public class BasePlayActivity_ViewBinding implements Unbinder {
  private BasePlayActivity target;

  @UiThread
  public BasePlayActivity_ViewBinding(BasePlayActivity target) {
    // Looks in the window's decor view, so the layout must already be set, and the view must be a
    // StandardGSYVideoPlayer or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePlayActivity_ViewBinding(final BasePlayActivity target, View source) {
    this.target = target;

    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'mVideoPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    BasePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayer = null;
  }
}
