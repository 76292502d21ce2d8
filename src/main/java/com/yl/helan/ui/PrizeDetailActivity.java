/*
 * Lists an Item's questions as Prize entries and submits the chosen answers. initBundle reads the
 * Item, initData fills PrizeAdapter with item.getQuestion(), and the menu's item_sure entry runs
 * savePrizeData. The answers are serialized with Gson and sent by OKHttpApi.savePrize. The reply
 * arrives in okHttp, which hides the wait dialog and then either leaves the screen or says why the
 * submission failed.
 */
package com.yl.helan.ui;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.yl.helan.R;
import com.yl.helan.adapter.PrizeAdapter;
import com.yl.helan.api.HttpResultCode;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.bean.Item;
import com.yl.helan.bean.Prize;
import com.yl.helan.ui.empty.EmptyLayout;
import com.yl.helan.util.UIHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrizeDetailActivity extends BaseActivity{

    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.error_layout)
    EmptyLayout mEmptyLayout;
    private PrizeAdapter mPrizeAdapter;
    private Item item;
    /**
     * Holds the questions; its size is the number of answers required before a submission goes
     * out.
     */
    private List<Prize> mPrizeList = new ArrayList<Prize>();


    @Override
    protected void initBundle() {
        super.initBundle();
        item = (Item) getIntent().getSerializableExtra("INTENT_ENTITY");
        if (item != null) {
            setActionBarTitle(item.getTitle());
        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getActionBarTitle() {
        return 0;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_prize_detail;
    }

    @Override
    public void initWidget() {
    }

    @Override
    public void initData() {
        // There is no null check here: the caller must pass an item, and getQuestion must return a
        // non-null list for addAll.
        mPrizeList.addAll(item.getQuestion());
        mPrizeAdapter = new PrizeAdapter(this, mPrizeList);
        mListView.setAdapter(mPrizeAdapter);
        mPrizeAdapter.notifyDataSetChanged();
    }


    private void savePrizeData(){
        List<Map> list = mPrizeAdapter.getTheAnswerData();
        // Submission needs one answer per question; for example, five questions with three answers
        // gives a toast naming question 4, that is list.size() + 1.
        if(mPrizeList.size() == list.size()){
            showWaitDialog("正在提交数据...");
            Gson gson = new Gson();
            // The answer maps go out as one JSON array string, together with the item id.
            String answer = gson.toJson(list);
            OKHttpApi.savePrize(String.valueOf(item.getId()), answer, okHttp);
        }else {
            UIHelper.showToast(mContext, "第" + (list.size() + 1) + "题还没有选择答案,请选择!");
        }
    }


    private OKHttp okHttp = new OKHttp() {
        @Override
        public void httpSuccess(Double resultCode, Map datas) {
            hideWaitDialog();
            // Code 0 closes the screen through onBackPressed, and 20010 reports that the user has
            // already answered; every other code, plus network and parse failures, shows the
            // generic failure toast.
            if (resultCode == 0) {
                UIHelper.showToast(mContext, "提交答题结果成功!");
                onBackPressed();
            }else if(resultCode == HttpResultCode.REPEAT_VOTE_CODE){
                UIHelper.showToast(mContext, "您已经答过了,不能重复答题!");
            }else {
                UIHelper.showToast(mContext, "提交答题结果失败!");
            }
        }

        @Override
        public void httpFailure(int responseCode, String msg) {
            hideWaitDialog();
            UIHelper.showToast(mContext, "提交答题结果失败!");
        }

        @Override
        public void httpPareException(String msg) {
            hideWaitDialog();
            UIHelper.showToast(mContext, "提交答题结果失败!");
        }
    };


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.item_sure:
                savePrizeData();
                break;
        }
        // Returns true for every id, so unhandled menu items are also reported as consumed.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates submit_activity_menu, which supplies the item_sure entry handled above.
        getMenuInflater().inflate(R.menu.submit_activity_menu,menu);
        return true;
    }
}
