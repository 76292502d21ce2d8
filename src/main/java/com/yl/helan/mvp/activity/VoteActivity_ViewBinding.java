/*
 * Finds the progress bar in the view tree and assigns it to the vote activity's field, then clears
 * it on unbind. The web view base binding runs first.
 */
package com.yl.helan.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseWebViewActivity_ViewBinding;
import com.yl.helan.widget.MatchSupportProgressBar;

public class VoteActivity_ViewBinding extends BaseWebViewActivity_ViewBinding {
  private VoteActivity target;

  @UiThread
  public VoteActivity_ViewBinding(VoteActivity target) {
    // Searches the window's decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteActivity_ViewBinding(VoteActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mspb = Utils.findRequiredViewAsType(source, R.id.progressbar_match_support, "field 'mspb'", MatchSupportProgressBar.class);
  }

  @Override
  public void unbind() {
    VoteActivity target = this.target;
    // Throws on a second unbind, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mspb = null;

    super.unbind();
  }
}
