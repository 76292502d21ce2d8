/*
 * Shows either a tip panel or a node panel whose ViewPager pages the presenter's fact nodes in
 * grids of up to eight. Every resume and every pull-to-refresh calls initUserBindData on the
 * presenter. The FactContract.View callbacks below switch between the two panels and rebuild the
 * pages. The RecyclerView list uses a NodeContentAdapter over the presenter's data list, and taps
 * go to itemClick.
 */
package com.yl.helan.mvp.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yl.helan.R;
import com.yl.helan.adapter.CagegoryViewPagerAdapter;
import com.yl.helan.adapter.NodeContentAdapter;
import com.yl.helan.adapter.PublishNodeAdapter;
import com.yl.helan.bean.Node;
import com.yl.helan.mvp.activity.BindAreaActivity;
import com.yl.helan.mvp.contract.FactContract;
import com.yl.helan.mvp.presenter.FactPresent;
import com.yl.helan.widget.IndicatorView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class FactFragment extends BaseNodeFragment<FactContract.Presenter> implements FactContract.View {

    @BindView(R.id.ll_tip)
    protected LinearLayout mLLTip;
    @BindView(R.id.ll_node)
    protected LinearLayout mLLNode;
    @BindView(R.id.vp_node)
    protected ViewPager mVPNode;
    @BindView(R.id.indicator_node)
    protected IndicatorView mIndiNode;

    @Override
    protected void initMVP() {
        mPresenter = new FactPresent(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the binding data on every resume, not just the first one.
        mPresenter.initUserBindData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setDefaultItemDecoration();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mPresenter != null)
            mPresenter.initUserBindData();
    }

    @Override
    protected MultiItemTypeAdapter getAdapter() {
        NodeContentAdapter adapter = new NodeContentAdapter(mActivity, mPresenter.getDataList());
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Relies on mPresenter having been set by initMVP; the base class version checks
                // for null here.
                mPresenter.itemClick(view, position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }

    @Override
    public void updateFactNodeView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int pageSize = 8; //步大小
        int pageIndex = 0; //页下标
        // Example: 19 nodes give ceil(19 / 8.0) = 3 pages. An empty list gives 0 pages, so the
        // pager gets no views and the indicator count is 0.
        int pageCount = (int) Math.ceil(mPresenter.getFactNodeList().size() * 1.0 / pageSize);
        List<View> viewPages = new ArrayList<>();
        for (pageIndex = 0; pageIndex < pageCount; pageIndex++) {
            int fromIndex = pageIndex * pageSize;
            int toIndex = fromIndex + pageSize;
            // The last page ends at the list size instead of at fromIndex + 8. With 19 nodes, page
            // 2 covers indices 16 to 19 rather than 16 to 24, and subList(16, 24) would throw on a
            // list of size 19.
            if (pageIndex == pageCount - 1)
                toIndex = mPresenter.getFactNodeList().size();

            List<Node> nodeList = mPresenter.getFactNodeList().subList(fromIndex, toIndex);
            // Inflated against the pager to get its layout params, but not attached to it; each
            // page is a separate four-column grid.
            RecyclerView view = (RecyclerView) inflater.inflate(R.layout.item_node_vp, mVPNode, false);
            view.setLayoutManager(new GridLayoutManager(getContext(), 4));
            PublishNodeAdapter nadapter = new PublishNodeAdapter(getContext(), nodeList);
            view.setAdapter(nadapter);
            viewPages.add(view);
        }
        CagegoryViewPagerAdapter adapter = new CagegoryViewPagerAdapter(viewPages);
        mVPNode.setAdapter(adapter);
        mIndiNode.setIndicatorCount(pageCount);
        // Sets the indicator to whatever page the pager reports once the new adapter is in place.
        mIndiNode.setCurrentIndicator(mVPNode.getCurrentItem());
        // The listener of an earlier call is removed, so refreshes don't stack them.
        mVPNode.clearOnPageChangeListeners();
        mVPNode.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mIndiNode.setCurrentIndicator(position);
            }
        });
    }

    @Override
    public void updateUnBindState() {
        // Unbound state: hides the node panel and shows the tip panel instead.
        mLLNode.setVisibility(View.GONE);
        mLLTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateHaveBindState() {
        mLLNode.setVisibility(View.VISIBLE);
        mLLTip.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fact;
    }

    @Override
    public String getNodeCode() {
        // Returns null, while the other node fragments return a code or an empty string.
        return null;
    }

    @OnClick(R.id.bt_bindArea)
    public void onBindAreaClicked() {
        gotoActivity(new Intent(getContext(),BindAreaActivity.class));
    }
}
