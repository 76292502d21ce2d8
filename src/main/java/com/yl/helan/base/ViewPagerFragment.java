package com.yl.helan.base;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.yl.helan.R;
import com.yl.helan.adapter.ViewPageFragmentAdapter;

/**
 * Base of the old tabbed fragments: a pager with a title strip (the tabs) and a column button
 * (mImgColumn) beside it. Subclasses fill the tabs in onSetupTabAdapter, set the pager in
 * setScreenPageLimit and wire the button in onViewClick.
 */
public abstract class ViewPagerFragment extends BaseFragment {

    protected ImageView mImgColumn;
    protected ViewPageFragmentAdapter mTabsAdapter;
    protected ViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_viewpager;
    }

    @Override
    protected void initWidget(View root) {
        mImgColumn = (ImageView) root.findViewById(R.id.iv_column);
        mViewPager = (ViewPager) root.findViewById(R.id.pager);
        mTabsAdapter = new ViewPageFragmentAdapter(getChildFragmentManager(), getContext());
        setScreenPageLimit();
        onSetupTabAdapter(mTabsAdapter);
        mViewPager.setAdapter(mTabsAdapter);
        onViewClick();
    }

    protected abstract void onSetupTabAdapter(ViewPageFragmentAdapter adapter);

    protected void onViewClick() {
    }

    protected void setScreenPageLimit() {
    }
}
