/*
 * Renders a questionnaire list in which each row shows a numbered question, optional description
 * text and its options as radio buttons or checkboxes, and records the user's choices back into
 * the Prize objects. getView rebuilds a row's option views on every call. A tap on an option's
 * icon calls prizeAnswerSelect, which updates the selected flags and the Prize's result string,
 * then notifyDataSetChanged redraws. getTheAnswerData later reads those result strings to build
 * the submission list, so the prizeList entries are the state shared by display, selection and
 * submission.
 */
package com.yl.helan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.bean.Prize;
import com.yl.helan.bean.PrizeAnswer;
import com.yl.helan.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrizeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Public and held by reference, so callers that change it must call notifyDataSetChanged for
     * the list on screen to match.
     */
    public List<Prize> prizeList;

    public PrizeAdapter(Context context, List<Prize> prizeList) {
        this.context = context;
        this.prizeList = prizeList;
    }

    @Override
    public int getCount() {
        return prizeList == null ? 0 : prizeList.size();
    }

    @Override
    public Prize getItem(int position) {
        // Returns null for a null or empty list; otherwise an out-of-range position throws from
        // List.get.
        return prizeList == null || prizeList.size() == 0 ? null : prizeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        // A recycled view that carries no holder tag is treated like no view at all and inflated
        // afresh.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_cell_prize, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        Prize prize = getItem(position);
        final String typeId = prize.getTypeid();
        // Questions are numbered from 1: position 0 with title T shows "1、T".
        mHolder.mTvQuestionTitle.setText((position + 1) + "、" + prize.getTitle());
        String content = prize.getContent();
        if (!StringUtils.isEmpty(content)) {
            mHolder.mTvQuestionContext.setVisibility(View.VISIBLE);
            mHolder.mTvQuestionContext.setText(content);
        } else {
            mHolder.mTvQuestionContext.setVisibility(View.GONE);
        }

        List<PrizeAnswer> prizeAnswerList = prize.getData();
        // Recycled rows still hold the option views of an earlier question, so they are cleared
        // before refilling, also when the new question has no options.
        mHolder.mLLAnswerContainer.removeAllViews();
        if (prizeAnswerList != null && prizeAnswerList.size() > 0) {
            int size = prizeAnswerList.size();
            for (int i = 0; i < size; i++) {
                final int prizeAnswerSelectPosition = i;
                PrizeAnswer prizeAnswer = prizeAnswerList.get(i);
                // Option rows are inflated anew on each getView call, one per answer, rather than
                // reused.
                View view = LayoutInflater.from(context).inflate(R.layout.list_cell_prize_an_old, null);
                ImageView optionImg = (ImageView) view.findViewById(R.id.iv_option);
                TextView optionContext = (TextView) view.findViewById(R.id.tv_option);
                boolean isSelected = prizeAnswer.isSelected();
                // typeId "1" draws radio icons and "2" draws checkbox icons. Any other type leaves
                // the icon's background as inflated, and taps still reach prizeAnswerSelect, which
                // then changes nothing but redraws.
                if ("1".equals(typeId)) {
                    if (isSelected) {
                        optionImg.setBackgroundResource(R.drawable.btn_radio_on);
                    } else {
                        optionImg.setBackgroundResource(R.drawable.btn_radio_off);
                    }
                } else if ("2".equals(typeId)) {
                    if (isSelected) {
                        optionImg.setBackgroundResource(R.drawable.btn_checbox_on);
                    } else {
                        optionImg.setBackgroundResource(R.drawable.btn_checbox_off);
                    }
                }
                // Only the icon is clickable, not the option text. The listener captures the row
                // position and option index rather than the objects, so prizeAnswerSelect looks
                // the item up again.
                optionImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        prizeAnswerSelect(typeId, position, prizeAnswerSelectPosition);
                    }
                });
                optionContext.setText(prizeAnswer.getVal());
                mHolder.mLLAnswerContainer.addView(view);
            }
        }
        return convertView;
    }

    /**
     * Single choice ("1") toggles the tapped option and clears every other one, so at most one
     * stays selected; it sets result to that option's id, or to an empty string when the option is
     * toggled off. Multiple choice ("2") toggles only the tapped option, then rebuilds result as
     * the ids of all selected options in list order, joined by commas. For example, options with
     * ids a, b and c, with a and c selected, give "a,c"; none selected gives "".
     */
    private void prizeAnswerSelect(String typeId, int position, int prizeAnswerSelectPosition) {
        Prize prize = getItem(position);
        List<PrizeAnswer> prizeAnswerList = prize.getData();
        if ("1".equals(typeId)) {
            for (int i = 0; i < prizeAnswerList.size(); i++) {
                PrizeAnswer prizeAnswer = prizeAnswerList.get(i);
                if (prizeAnswerSelectPosition == i) {
                    boolean result = !prizeAnswer.isSelected() ? true : false;
                    prizeAnswer.setSelected(result);
                    if (result) {
                        prize.setResult(String.valueOf(prizeAnswer.getId()));
                    } else {
                        prize.setResult("");
                    }
                } else {
                    prizeAnswer.setSelected(false);
                }
            }
        } else if ("2".equals(typeId)) {
            PrizeAnswer prizeAnswer = prizeAnswerList.get(prizeAnswerSelectPosition);
            prizeAnswer.setSelected(!prizeAnswer.isSelected() ? true : false);
            String curStr = "";
            for (int i = 0; i < prizeAnswerList.size(); i++) {
                PrizeAnswer curPrizeAnswer = prizeAnswerList.get(i);
                boolean isSelect = curPrizeAnswer.isSelected();
                if (isSelect) {
                    if (StringUtils.isEmpty(curStr)) {
                        curStr = String.valueOf(curPrizeAnswer.getId());
                    } else {
                        curStr = curStr + "," + String.valueOf(curPrizeAnswer.getId());
                    }
                }
            }
            prize.setResult(curStr);
        }
        // Redraws every row so the icons reflect the new selected flags.
        notifyDataSetChanged();
    }

    /**
     * Builds one map per question, with keys quesId and quesOptIds, in list order, but stops at
     * the first question whose result is empty: results "3", "", "4,5" yield only the first map.
     * prizeList must be non-null here.
     */
    public List<Map> getTheAnswerData() {
        int size = prizeList.size();
        List<Map> mapList = new ArrayList<Map>();
        for (int i = 0; i < size; i++) {
            Prize prize = prizeList.get(i);
            String answerStr = prize.getResult();
            if (StringUtils.isEmpty(answerStr)) {
                break;
            }
            Map map = new HashMap();
            map.put("quesId", prize.getId());
            map.put("quesOptIds", answerStr);
            mapList.add(map);
        }
        return mapList;
    }

    static class ViewHolder {

        @BindView(R.id.tv_questionTitle)
        TextView mTvQuestionTitle;
        @BindView(R.id.tv_questionContext)
        TextView mTvQuestionContext;
        @BindView(R.id.ll_answerContainer)
        LinearLayout mLLAnswerContainer;

        public ViewHolder(View view) {
            // Fills the three fields from the row view through ButterKnife, so the row layout must
            // contain all three ids.
            ButterKnife.bind(this, view);
        }
    }
}
