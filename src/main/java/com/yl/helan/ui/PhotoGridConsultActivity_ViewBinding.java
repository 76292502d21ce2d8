/*
 * Binds PhotoGridConsultActivity's GridView under grid and its EmptyLayout under error_layout into
 * the activity's fields, and clears both on unbind, which may run once.
 */
package com.yl.helan.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;
import com.yl.helan.ui.empty.EmptyLayout;

/**
 * Binds the views of PhotoGridConsultActivity (the ButterKnife 8 form of its old injector, which stays out of the build).
 */
public class PhotoGridConsultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private PhotoGridConsultActivity target;

  @UiThread
  public PhotoGridConsultActivity_ViewBinding(PhotoGridConsultActivity target) {
    // Looks up from the decor view, which spans the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoGridConsultActivity_ViewBinding(final PhotoGridConsultActivity target, View source) {
    this.target = target;

    // Fails with an exception naming mGridView if grid is absent or is not a GridView.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid, "field 'mGridView'", GridView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    PhotoGridConsultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first makes a second unbind throw at the check instead of clearing again.
    this.target = null;

    target.mGridView = null;
    target.mEmptyLayout = null;
  }
}
