/*
 * Binds PublishContentActivity's four annotated view fields to their layout ids, and clears them
 * again on reset.
 */
package com.yl.helan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.yl.helan.R;

public class PublishContentActivity$$ViewInjector<T extends com.yl.helan.ui.PublishContentActivity> implements ButterKnife.Injector<T> {
  /**
   * Looks up each id under source as a required view, then casts it to the field's type. The
   * quoted string names the field in the error raised when the view is missing or of the wrong
   * type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.picView, "field 'mPictureRVView'");
    target.mPictureRVView = finder.castView(view, R.id.picView, "field 'mPictureRVView'");
    view = finder.findRequiredView(source, R.id.videoView, "field 'mVideoRVView'");
    target.mVideoRVView = finder.castView(view, R.id.videoView, "field 'mVideoRVView'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'mEtTitle'");
    target.mEtTitle = finder.castView(view, R.id.et_title, "field 'mEtTitle'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
  }

  /**
   * Nulls every injected field, so the activity no longer holds its views.
   */
  @Override public void reset(T target) {
    target.mPictureRVView = null;
    target.mVideoRVView = null;
    target.mEtTitle = null;
    target.mEtContent = null;
  }
}
