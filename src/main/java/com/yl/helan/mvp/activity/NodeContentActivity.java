/*
 * Shows a node's child content as view pager pages that the presenter builds from the launching
 * intent. initData asks the presenter for the child node list. The presenter supplies titles and
 * fragments through setViewPagerData, which keeps the fragments so activity results can be passed
 * to the page on screen.
 */
package com.yl.helan.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.tencent.tauth.Tencent;
import com.yl.helan.base.activity.BaseViewPagerActivity;
import com.yl.helan.mvp.contract.NodeContentContract;
import com.yl.helan.mvp.presenter.NodeContentPresenter;
import com.yl.helan.utils.TencentUtils;

public class NodeContentActivity extends BaseViewPagerActivity<NodeContentContract.Presenter> implements NodeContentContract.View {

    private Fragment[] mFragments;

    @Override
    protected void initMVP() {
        mPresenter = new NodeContentPresenter(this, this.getIntent());
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getChildNodeList();
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Tencent SDK first with no listener; the QQ share listener is
        // invoked only for the request and result codes matched literally below.
        Tencent.onActivityResultData(requestCode, resultCode, data, null);
        // QQ share results
        if (requestCode == 10100 && (resultCode == 10103 || resultCode == 10104 || resultCode == 11103)) {
            Tencent.handleResultData(data, TencentUtils.getInstance().getShareQQListener());
        }
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            // Only OK results for request 110 are forwarded, and only to the fragment at the
            // current pager position; mFragments stays null until setViewPagerData has run.
            mFragments[mViewPager.getCurrentItem()].onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setViewPagerData(String[] titles, Fragment[] fragments) {
        // The array is stored before the base class builds the pager, so its indices match
        // mViewPager positions.
        mFragments = fragments;
        super.setViewPagerData(titles, fragments);
    }

    @Override
    public Fragment[] getFragments() {
        return null;
    }

    @Override
    public String[] getTitles() {
        return null;
    }

    @Override
    public void onEmptyViewClicked() {

    }
}
