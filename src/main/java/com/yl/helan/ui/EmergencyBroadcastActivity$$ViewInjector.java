/*
 * Looks up the six recording, playback and form views of EmergencyBroadcastActivity by id and
 * assigns them to its fields. reset clears them again.
 */
package com.yl.helan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yl.helan.R;

public class EmergencyBroadcastActivity$$ViewInjector<T extends EmergencyBroadcastActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup fails, naming the quoted field, when its id is missing from the inflated layout,
   * and castView checks the view's type before it is assigned.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_audio, "field 'mBtnAudio'");
    target.mBtnAudio = (TextView) finder.castView(view, R.id.btn_audio, "field 'mBtnAudio'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'mEtTitle'");
    target.mEtTitle = (EditText) finder.castView(view, R.id.et_title, "field 'mEtTitle'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = (EditText) finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.tweet_time_record, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tweet_time_record, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tweet_img_volume, "field 'mImgVolume'");
    target.mImgVolume = (ImageView) finder.castView(view, R.id.tweet_img_volume, "field 'mImgVolume'");
    view = finder.findRequiredView(source, R.id.tweet_layout_record, "field 'mBtnRecord'");
    target.mBtnRecord = (RelativeLayout) finder.castView(view, R.id.tweet_layout_record, "field 'mBtnRecord'");
  }

  /**
   * Nulls every bound field so the activity stops holding its views once they are released.
   */
  @Override public void reset(T target) {
    target.mBtnAudio = null;
    target.mEtTitle = null;
    target.mEtContent = null;
    target.mTvTime = null;
    target.mImgVolume = null;
    target.mBtnRecord = null;
  }
}
