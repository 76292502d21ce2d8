/*
 * Binds the search screen's input box to GlobalSearchActivity.mEtSearch and routes debounced
 * clicks on the back icon to onBackBtnClicked, on top of the list bindings made by the parent
 * binding. unbind undoes both and throws if it is called twice.
 */
package com.yl.helan.mvp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseListActivity_ViewBinding;

public class GlobalSearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private GlobalSearchActivity target;

  /**
   * The back icon has no activity field, so this is the only reference unbind can use to detach
   * its listener.
   */
  private View mBackView;

  @UiThread
  public GlobalSearchActivity_ViewBinding(GlobalSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlobalSearchActivity_ViewBinding(final GlobalSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackBtnClicked'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GlobalSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call hit the exception above.
    this.target = null;

    target.mEtSearch = null;

    mBackView.setOnClickListener(null);
    mBackView = null;

    super.unbind();
  }
}
