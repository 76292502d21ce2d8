package com.yl.helan.base.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yl.helan.R;
import com.yl.helan.base.mvp.APresenter;

/**
 * Base of the screens made of titled fragment pages (its own layout: a ViewPager with a tab
 * strip, and an empty view while there are no pages).
 */
public abstract class BaseViewPagerActivity<P extends APresenter> extends BaseActivity<P> {

    @BindView(R.id.vp_base)
    protected ViewPager mViewPager;
    @BindView(R.id.tv_empty)
    protected TextView mTvEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_view_pager;
    }

    /**
     * The pages at start; null when they come later through setViewPagerData.
     */
    public abstract Fragment[] getFragments();

    public abstract String[] getTitles();

    @Override
    protected void initData() {
        setViewPagerData(getTitles(), getFragments());
    }

    /**
     * Shows the pages, titles[i] over fragments[i]; without pages the empty view.
     */
    public void setViewPagerData(final String[] titles, final Fragment[] fragments) {
        if (fragments == null || fragments.length == 0) {
            mViewPager.setVisibility(View.GONE);
            mTvEmpty.setVisibility(View.VISIBLE);
            return;
        }
        mTvEmpty.setVisibility(View.GONE);
        mViewPager.setVisibility(View.VISIBLE);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    @OnClick(R.id.tv_empty)
    public void onEmptyViewClicked() {
    }
}
