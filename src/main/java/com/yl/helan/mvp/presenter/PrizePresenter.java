/*
 * Runs a question form for content passed in the intent under "bean". getDataList copies its
 * questions into a local list. submitPrizeData checks that there is one answer per question,
 * serialises the answers with Gson and posts them. It compares against that local list, so
 * getDataList must run first; before that the list is empty and any answer list passes the count
 * check.
 */
package com.yl.helan.mvp.presenter;

import android.content.Intent;

import com.google.gson.Gson;
import com.yl.helan.bean.NodeContent;
import com.yl.helan.bean.Prize;
import com.yl.helan.mvp.contract.PrizeContract;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrizePresenter extends PrizeContract.Presenter {

    private NodeContent mNodeContent;
    private List<Prize> mPrizeList;

    public PrizePresenter(PrizeContract.View view, Intent intent ) {
        super(view);
        mPrizeList = new ArrayList<>();
        mNodeContent = (NodeContent) intent.getSerializableExtra("bean");
        if(mNodeContent!=null)
        mView.updateTabTitle(mNodeContent.getTitle());
    }

    @Override
    public List<Prize> getDataList() {
        if (mNodeContent!=null){
            List<Prize> questionList = mNodeContent.getQuestion();
            if (questionList != null && questionList.size()>0){
                // Refilled on each call; a null or empty question list leaves the previous
                // contents in place.
                mPrizeList.clear();
                mPrizeList.addAll(questionList);
            }
        }
        return mPrizeList;
    }

    @Override
    public void submitPrizeData(List<Map> submitList) {
        if (mNodeContent==null){
            return;
        }
        int listSize = mPrizeList.size();
        int submitSize = submitList.size();
        // The toast names the question after the last answered one: 5 questions and 3 answers asks
        // for question 4.
        if (submitSize < listSize){
            mView.toast("第"+(submitSize+1)+"题还没有选择答案,请选择!");
            return;
        }

        //都符合要求则拼装json数据
        String dataStr = new Gson().toJson(submitList);
        mView.showDialog("正在提交数据中.......");
        addRx2Destroy(new RxSubscriber<String>(Api.submitPrizeData(mNodeContent.getId(),dataStr),mView) {
            @Override
            protected void _onNext(String s) {
                mView.toast("提交成功！");
                mView.finishActivity();
            }

            @Override
            protected void _onError(String message) {
                mView.toast("提交失败:"+message);
            }
        });
    }
}
