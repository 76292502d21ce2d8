/*
 * Finds the bottom layout and the video player in the view tree and assigns them to the activity's
 * fields, then clears them on unbind. The base binding runs first, so base-class views are bound
 * before these.
 */
package com.yl.helan.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.yl.helan.R;
import com.yl.helan.base.activity.BaseListActivity_ViewBinding;

public class VideoPlayActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private VideoPlayActivity target;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // With no view given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if either view is missing or has the wrong type, so the layout must contain both ids.
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlRoot'", LinearLayout.class);
    target.mGsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'mGsyVideoPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // A second unbind fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRoot = null;
    target.mGsyVideoPlayer = null;

    super.unbind();
  }
}
