/*
 * Shows one inflated row per option in a vertical list. setTagTextList builds the rows and their
 * click handlers, and setNumState then fills bars and counts by position. Because counts only
 * reach rows that already exist, setTagTextList must come first. The listener is read only when a
 * count is tapped.
 */
package com.yl.helan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yl.helan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 投票条：每个选项一行（选项文字、得票比例条、右侧票数），点右侧票数即投给该选项
 */
public class MatchSupportProgressBar extends LinearLayout {

    /**
     * 可投票的内容：选项文字和各选项票数，顺序一一对应
     */
    public interface IVote {
        /**
         * Both lists are matched by index: the count at i belongs to the option text at i.
         */
        ArrayList<String> getTagTextList();

        ArrayList<Integer> getVoteNumList();
    }

    /**
     * 点击第 index 个选项右侧的票数
     */
    public interface OnRightTextClickListener {
        void onRightTextClick(int index);
    }

    private OnRightTextClickListener mListener;

    public MatchSupportProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * 设置选项文字，每个选项一行
     */
    public void setTagTextList(List<String> tags) {
        // The rows are rebuilt from scratch, so counts and clickability have to be set again
        // afterwards.
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            // A final copy of i, so each row's handler reports its own option.
            final int index = i;
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_vote_option, this, false);
            ((TextView) row.findViewById(R.id.tv_vote_tag)).setText(tags.get(i));
            row.findViewById(R.id.tv_vote_num).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setNumState can turn clicks off, and this check keeps a count marked not
                    // clickable from voting.
                    if (v.isClickable()) mListener.onRightTextClick(index);
                }
            });
            addView(row);
        }
    }

    /**
     * 设置各选项票数
     *
     * @param showNum   右侧显示票数
     * @param clickable 右侧票数可点击投票
     */
    public void setNumState(List<Integer> nums, boolean showNum, boolean clickable) {
        // The sum of all counts is each bar's maximum, so a bar fills by its option's share:
        // counts 3 and 1 give max 4, with bars at 3/4 and 1/4. With all counts zero the max is 1
        // and every bar stays empty.
        int total = 0;
        for (Integer num : nums) {
            total += num;
        }
        // The loop stops at the shorter of the counts and the rows; extra entries on either side
        // are left as they are.
        for (int i = 0; i < nums.size() && i < getChildCount(); i++) {
            View row = getChildAt(i);
            int num = nums.get(i);
            ProgressBar bar = (ProgressBar) row.findViewById(R.id.pb_vote);
            bar.setMax(total == 0 ? 1 : total);
            bar.setProgress(num);
            TextView numView = (TextView) row.findViewById(R.id.tv_vote_num);
            numView.setText(showNum ? num + "票" : "");
            // This comes after the handler set in setTagTextList, so the flag set here is the one
            // in force.
            numView.setClickable(clickable);
        }
    }

    public void setOnRightTextClickListener(OnRightTextClickListener listener) {
        mListener = listener;
    }
}
