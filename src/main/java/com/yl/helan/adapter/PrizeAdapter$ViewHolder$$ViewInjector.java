/*
 * Fills a PrizeAdapter.ViewHolder's three view fields from a row view and clears them again,
 * following ButterKnife's Injector contract: inject resolves each id on source through the finder,
 * and reset nulls the same fields.
 */
package com.yl.helan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yl.helan.R;

public class PrizeAdapter$ViewHolder$$ViewInjector<T extends PrizeAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required: an id missing from source or a view of the wrong type stops
        // injection with an error that names the quoted field.
        view = (View) finder.findRequiredView(source, R.id.tv_questionTitle, "field 'mTvQuestionTitle'");
        target.mTvQuestionTitle = (TextView) finder.castView(view, R.id.tv_questionTitle, "field 'mTvQuestionTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_questionContext, "field 'mTvQuestionContext'");
        target.mTvQuestionContext = (TextView) finder.castView(view, R.id.tv_questionContext, "field 'mTvQuestionContext'");
        view = (View) finder.findRequiredView(source, R.id.ll_answerContainer, "field 'mLLAnswerContainer'");
        target.mLLAnswerContainer = (LinearLayout) finder.castView(view, R.id.ll_answerContainer, "field 'mLLAnswerContainer'");
    }

    /**
     * Dropping the references lets the holder stop pointing at views of a row that is no longer in
     * use.
     */
    @Override public void reset(T target) {
        target.mTvQuestionTitle = null;
        target.mTvQuestionContext = null;
        target.mLLAnswerContainer = null;
    }
}
