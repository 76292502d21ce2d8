/*
 * Binds AppStart's view for ButterKnife. inject looks up the required tv_jump view, stores it in
 * mTvJump and sends its clicks through a debouncing listener to onViewClicked; reset clears
 * mTvJump.
 */
package com.yl.helan;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AppStart$$ViewInjector<T extends AppStart> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_jump, "field 'mTvJump' and method 'onViewClicked'");
    target.mTvJump = finder.castView(view, R.id.tv_jump, "field 'mTvJump'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });

  }

  @Override public void reset(T target) {
    target.mTvJump = null;
  }
}
