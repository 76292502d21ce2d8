/*
 * Finds the row's title and context text views and its answer container LinearLayout in the given
 * view, and sets them on the holder's fields. unbind clears the same three fields and may run only
 * once.
 */
package com.yl.helan.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yl.helan.R;

/**
 * Binds the views of a PrizeAdapter row holder (the ButterKnife 8 form of its old injector).
 */
public class PrizeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrizeAdapter.ViewHolder target;

  @UiThread
  public PrizeAdapter$ViewHolder_ViewBinding(final PrizeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.mTvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_questionTitle, "field 'mTvQuestionTitle'", TextView.class);
    target.mTvQuestionContext = Utils.findRequiredViewAsType(source, R.id.tv_questionContext, "field 'mTvQuestionContext'", TextView.class);
    target.mLLAnswerContainer = Utils.findRequiredViewAsType(source, R.id.ll_answerContainer, "field 'mLLAnswerContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrizeAdapter.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestionTitle = null;
    target.mTvQuestionContext = null;
    target.mLLAnswerContainer = null;
  }
}
