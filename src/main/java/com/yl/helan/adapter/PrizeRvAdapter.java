/*
 * Renders a prize quiz in which each Prize row shows a numbered title and either tappable options
 * (radio or checkbox) or a text input. Taps and typing write the answer back into the Prize
 * objects themselves, through their result field and each option's selected flag. getPrizeData
 * later reads those results to build the submission list of question ids and chosen option ids or
 * text.
 */
package com.yl.helan.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yl.helan.R;
import com.yl.helan.bean.Prize;
import com.yl.helan.bean.PrizeAnswer;
import com.yl.helan.widget.ClearEditViewSingle;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 有奖活动
 */
public class PrizeRvAdapter extends CommonAdapter<Prize> {
    /**
     * These type strings are matched against Prize.getType(), and "text" is compared inline; any
     * other type adds no answer views.
     */
    private String TYPE_RADIO = "radio";
    private String TYPE_CHECKBOX = "checkbox";

    public PrizeRvAdapter(Context context, List<Prize> datas) {
        super(context, R.layout.item_cell_prize, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final Prize prize, final int position) {
        // Titles are numbered from 1 by adapter position, so position 0 gives "1、" plus the title.
        holder.setText(R.id.tv_questionTitle, (position + 1) + "、" + prize.getTitle());
        final String type = prize.getType();
        if (TYPE_RADIO.equals(type) || TYPE_CHECKBOX.equals(type)) {
            LinearLayout ll_container = holder.getView(R.id.ll_answerContainer);
            // The container is emptied first because the row may be a recycled view that still
            // holds another question's options.
            ll_container.removeAllViews();

            final List<PrizeAnswer> answers = prize.getData();
            // With no option list, the question shows only its title.
            if (answers == null) {
                return;
            }
            int size = answers.size();
            for (int i = 0; i < size; i++) {
                // i is copied into a final local so that each option's click lambda keeps its own
                // option index.
                final int index = i;
                PrizeAnswer answer = answers.get(i);
                View view = LayoutInflater.from(mContext).inflate(R.layout.list_cell_prize_an, null);
                TextView tv_option = (TextView) view.findViewById(R.id.tv_option);
                TextView tv_item = (TextView) view.findViewById(R.id.tv_item);

                tv_option.setText(answer.getOpt());
                tv_item.setText(answer.getVal());
                // Highlighting is drawn from the PrizeAnswer's selected flag, so it survives
                // rebinding.
                if (answer.isSelected()) {
                    tv_item.setBackgroundResource(R.drawable.tv_selected);
                    tv_item.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    tv_item.setBackgroundResource(R.color.white);
                    tv_item.setTextColor(mContext.getResources().getColor(R.color.main_gray));
                }
                tv_item.setOnClickListener(v -> evaluateAnswerSelect(type, prize, index));
                ll_container.addView(view);
            }
        } else if ("text".equals(type)) {
            LinearLayout ll_container = holder.getView(R.id.ll_answerContainer);
            ll_container.removeAllViews();
            // A new watcher is added on every bind, but the input view is freshly inflated, so
            // watchers do not pile up on one EditText. It shows the answer typed so far.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_cell_prize_input, null);
            ClearEditViewSingle clearEdit = (ClearEditViewSingle) view.findViewById(R.id.et_content);
            clearEdit.getEditText().setText(prize.getResult());
            clearEdit.getEditText().addTextChangedListener(new TxtWatcher(position, clearEdit.getEditText()));
            ll_container.addView(view);
        }
    }

    /**
     * 单选、多选点击事件
     */
    private void evaluateAnswerSelect(String type, Prize prize, int position) {
        // Here position is the tapped option's index within prize.getData(), not the row position.
        // notifyDataSetChanged at the end rebinds every row so that highlights are redrawn.
        List<PrizeAnswer> answers = prize.getData();
        if (TYPE_RADIO.equals(type)) {
            for (int i = 0; i < answers.size(); i++) {
                PrizeAnswer answer = answers.get(i);
                // Radio: tapping the selected option again clears it and empties the result.
                // Tapping another option selects it, stores its id and clears all the others.
                // Example: ids 3, 5, 7 with 5 selected; a tap on 7 gives result "7".
                if (position == i) {
                    boolean selected = !answer.isSelected();
                    answer.setSelected(selected);
                    if (selected) {
                        prize.setResult(String.valueOf(answer.getId()));
                    } else {
                        prize.setResult("");
                    }
                } else {
                    answer.setSelected(false);
                }
            }
        } else if (TYPE_CHECKBOX.equals(type)) {
            PrizeAnswer answer = answers.get(position);
            boolean selected = !answer.isSelected();
            answer.setSelected(selected);

            // The result is rebuilt from every selected option in list order and joined with
            // commas. Example: ids 3, 5, 7 with 3 and 7 selected give "3,7"; none selected gives
            // an empty string.
            String id = "";
            for (int i = 0; i < answers.size(); i++) {
                PrizeAnswer checked = answers.get(i);
                if (checked.isSelected()) {
                    if (TextUtils.isEmpty(id)) {
                        id = String.valueOf(checked.getId());
                    } else {
                        id += "," + checked.getId();
                    }
                }
            }
            prize.setResult(id);
        }
        notifyDataSetChanged();
    }

    public List<Map> getPrizeData() {
        // Builds one map per answered question, keyed "quesId" and "quesOptIds". The loop breaks
        // at the first empty result, so only answered questions before it are returned. Example:
        // results "2", "", "4" give one map.
        int size = getDatas().size();
        List<Map> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Prize prize = getDatas().get(i);
            String result = prize.getResult();
            if (TextUtils.isEmpty(result)) {
                break;
            }

            Map map = new HashMap();
            map.put("quesId", prize.getId());
            map.put("quesOptIds", result);
            list.add(map);
        }
        return list;
    }

    public class TxtWatcher implements TextWatcher {

        private int position;
        private EditText contentEdit;

        private TxtWatcher(int position, EditText contentEdit) {
            this.position = position;
            this.contentEdit = contentEdit;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stores the whole current text as the result of the question at the position captured
            // when the row was bound.
            getDatas().get(position).setResult(contentEdit.getText().toString());
        }
    }
}
