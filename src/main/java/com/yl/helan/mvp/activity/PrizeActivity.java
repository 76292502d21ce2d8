/*
 * Lists prizes in a vertical RecyclerView and submits the user's choices. The adapter is built
 * over the presenter's data list, and tapping submit sends the prize data collected by the adapter
 * back to the presenter. The presenter can also rename the page through updateTabTitle.
 */
package com.yl.helan.mvp.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yl.helan.R;
import com.yl.helan.adapter.PrizeRvAdapter;
import com.yl.helan.base.activity.BaseActivity;
import com.yl.helan.mvp.contract.PrizeContract;
import com.yl.helan.mvp.presenter.PrizePresenter;

/**
 * 奖品页面
 */
public class PrizeActivity extends BaseActivity<PrizeContract.Presenter> implements PrizeContract.View{

    @BindView(R.id.rv_prize)
    RecyclerView mRvPrize;
    private PrizeRvAdapter mAdapter;

    @Override
    protected void initMVP() {
        // initView builds the adapter from mPresenter.getDataList(), so the presenter has to exist
        // before initView runs.
        mPresenter = new PrizePresenter(this, getIntent());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

        mRvPrize.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PrizeRvAdapter(this, mPresenter.getDataList());

        mRvPrize.setAdapter(mAdapter);
    }

    @OnClick(R.id.tv_submit)
    public void onTvSubmitClicked() {
        // mAdapter is created in initView, so this handler needs initView to have run.
        mPresenter.submitPrizeData(mAdapter.getPrizeData());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prize;
    }

    @Override
    public void updateTabTitle(String title) {
        // Despite the method name, this sets the activity title, not a tab label.
        setTitle(title);
    }
}
