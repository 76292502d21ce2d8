/*
 * Main screen hosting three tabs whose fragments share one container. The first fragment is added
 * at start-up, and the others are added the first time their tab is picked; after that, tabs
 * switch by hiding and showing rather than replacing. The title bar's left icon and text open a
 * region popup fed by the presenter, which supplies town or village lists and the chosen region's
 * name. Back must be pressed twice within three seconds to exit.
 */
package com.yl.helan.mvp.activity;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity;
import com.yl.helan.bean.TownStreet;
import com.yl.helan.mvp.contract.MainContract;
import com.yl.helan.mvp.fragment.FactFragment;
import com.yl.helan.mvp.fragment.MainFragment;
import com.yl.helan.mvp.fragment.MyFragment;
import com.yl.helan.mvp.popup.RegionPopupWindow;
import com.yl.helan.mvp.presenter.MainPresenter;
import com.yl.helan.utils.AnimationUtils;
import com.yl.helan.utils.AppManager;
import com.yl.helan.widget.MainTabView;

import io.reactivex.Flowable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 主页面
 */

public class MainActivity extends BaseActivity<MainPresenter>
        implements MainContract.View, MainTabView.TabClickListener  {

    @BindView(R.id.rl_titleBar)
    protected RelativeLayout mRLTitleBar;

    @BindView(R.id.tab_one)
    protected MainTabView mTabOne;
    @BindView(R.id.tab_two)
    protected MainTabView mTabTwo;
    @BindView(R.id.tab_four)
    protected MainTabView mTabFour;

    @BindView(R.id.iv_left)
    protected ImageView mIvLeft;

    @BindView(R.id.tv_left)
    protected TextView mTvRegionName;

    private FragmentManager mFragmentManager;
    /**
     * The tab whose fragment is shown now; showFragment hides this tab's fragment before showing
     * another, and it is only ever set to a tab whose fragment has been added.
     */
    private MainTabView mCurrentTab;
    private RegionPopupWindow mRegionPopupWindow;

    /**
     * Set by the first back press and cleared by a three-second timer; a second press while it is
     * true exits the app through AppManager.
     */
    private boolean mExit = false;

    @SuppressLint("CheckResult")
    @Override
    public void onBackPressed() {
        if (mExit) {
            AppManager.getInstance().exit();
        } else {
            mExit = true;
            toast("再按返回键退出");
            // Example: a press at 0 s sets mExit, and a press at 2 s exits; a press at 4 s instead
            // finds it cleared, shows the toast again and starts a new timer.
            Flowable.timer(3, TimeUnit.SECONDS)
                    .subscribe(aLong -> mExit = false);
        }
    }

    @Override
    protected void initMVP() {
        mPresenter = new MainPresenter(this);
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        mTabOne.bindData(R.drawable.selector_index, "首页", new MainFragment(), true, this);
        mTabTwo.bindData(R.drawable.selector_faut, "爆料", new FactFragment(), false, this);
        mTabFour.bindData(R.drawable.selector_my, "我的", new MyFragment(), false, this);

        mFragmentManager = getSupportFragmentManager();
        mFragmentManager.beginTransaction()
                .add(R.id.fl_container, mTabOne.getFragment())
                .show(mTabOne.getFragment())
                .commitAllowingStateLoss();
        mCurrentTab = mTabOne;
    }

    @Override
    protected void initData() {
        mPresenter.updateAttentionRegionView();
    }

    @OnClick({R.id.iv_left, R.id.tv_left})
    public void onLeftRegionClicked() {
        //获取关注片区数据用于选择
        mPresenter.getAttentionRegionData();
    }

    @Override
    public void updateAttentionRegionData(List<TownStreet> dataList, boolean isTown, boolean isChange) {
        // Rotates the arrow from 0 to 180 degrees on each data delivery; the close paths below
        // rotate it on from 180 to 360.
        AnimationUtils.showRotateAnimation(mIvLeft, 0, 180);
        if (mRegionPopupWindow == null) {
            mRegionPopupWindow = new RegionPopupWindow(mContext);
            mRegionPopupWindow.setRegionPopupWindowInf(new RegionPopupWindow.RegionPopupWindowInf() {
                @Override
                public void onTownRegionItemClicked(String townRegionId) {
                    //加载村数据
                    mPresenter.getRegionData(townRegionId, false);
                }

                @Override
                public void onRuralRegionItemClicked(String ruralRegionId, String ruralRegionName, String townRegionName) {
                    mPresenter.editAttentionRegionData(ruralRegionId, ruralRegionName, townRegionName);
                    mRegionPopupWindow.dismiss();
                    AnimationUtils.showRotateAnimation(mIvLeft, 180, 360);
                }

                @Override
                public void onPopupWindowOutSide() {
                    mRegionPopupWindow.dismiss();
                    AnimationUtils.showRotateAnimation(mIvLeft, 180, 360);
                }
            });
        }
        //展示镇和村
        if (isTown) {
            mRegionPopupWindow.setTownRegionData(dataList);
            if (!mRegionPopupWindow.isShowing()) {
                mRegionPopupWindow.showAsDropDown(mRLTitleBar);
            }
        } else {
            mRegionPopupWindow.setRuralRegionData(dataList);
            if (!mRegionPopupWindow.isShowing()) {
                mRegionPopupWindow.showAsDropDown(mRLTitleBar);
            }
        }
    }

    @Override
    public void tabClick(MainTabView tab) {
        showFragment(tab);
    }

    private void showFragment(MainTabView tab) {
        // Videos are released on every tab click, even a click on the tab already shown, because
        // this runs before the early return.
        GSYVideoManager.releaseAllVideos();
        if (tab == mCurrentTab) {
            return ;
        }

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        //隐藏当前页
        transaction.hide(mCurrentTab.getFragment());
        mCurrentTab.setSelected(false);

        //显示新的页面
        Fragment newFragment = tab.getFragment();
        // Fragments are added on first visit and only shown afterwards, so each keeps its state
        // across tab switches.
        if (newFragment.isAdded()) {
            transaction.show(newFragment);
        } else {
            transaction.add(R.id.fl_container, newFragment)
                    .show(newFragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, in which case the change is not kept on restore.
        transaction.commitAllowingStateLoss();
        tab.setSelected(true);
        mCurrentTab = tab;
    }

    @Override
    public void updateAttentionRegionView(String text) {
        mTvRegionName.setText(text);
    }

    @OnClick(R.id.iv_search)
    public void onSearchClicked() {
        gotoActivity(GlobalSearchActivity.class);
    }
}
