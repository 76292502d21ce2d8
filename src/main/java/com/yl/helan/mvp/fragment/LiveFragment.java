/*
 * Shows the fragment_live layout and nothing more; the presenter, data and view setup hooks are
 * all empty.
 */
package com.yl.helan.mvp.fragment;

import com.yl.helan.R;
import com.yl.helan.base.fragment.BaseFragment;

public class LiveFragment extends BaseFragment {
    @Override
    protected void initMVP() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }
}
