/*
 * 子栏目内容 is a paged list of the items in one sub-column, built on BaseRecyclerViewActivity.
 * initBundle reads the SubColumn from the intent and titles the bar with its name. The
 * sub-column's node code then keys the network request, and the cache key is split per sub-column.
 * The response map is parsed into an ItemNodeResult whose items fill the list. A tap opens the
 * item's detail page.
 */
package com.yl.helan.ui;

import com.yl.helan.adapter.BaseRecyclerAdapter;
import com.yl.helan.adapter.ItemRvAdapter;
import com.yl.helan.api.JsonUtils;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseRecyclerViewActivity;
import com.yl.helan.bean.Item;
import com.yl.helan.bean.ItemNodeResult;
import com.yl.helan.bean.SubColumn;
import com.yl.helan.util.PageTransitionsUtils;

import java.util.List;
import java.util.Map;

/**
 * 子栏目内容: the paged contents of the sub-column passed under "INTENT_ENTITY"
 * (getColumnContentNew with its node code); a tap opens the item's detail page.
 */
public class ItemListActivity extends BaseRecyclerViewActivity<Item> {

    /**
     * Null until initBundle runs. getCacheKey and requestData both dereference it, so they depend
     * on initBundle having run first.
     */
    private SubColumn mSubColumn;

    @Override
    protected void initBundle() {
        // Runs the base class's bundle handling before this class reads its own extra.
        super.initBundle();
        mSubColumn = (SubColumn) getIntent().getSerializableExtra("INTENT_ENTITY");
        // The title is the sub-column's name, set at runtime instead of from a string resource.
        setActionBarTitle(mSubColumn.getName());
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * One cache per sub-column.
     */
    @Override
    protected String getCacheKey() {
        // Appends the node code to the base key. For example, base key K and node code a01 give
        // K_a01, so two sub-columns never share cached rows.
        return super.getCacheKey() + "_" + mSubColumn.getNode_code();
    }

    @Override
    protected BaseRecyclerAdapter<Item> getRecyclerAdapter() {
        return new ItemRvAdapter(mContext, 3);
    }

    @Override
    protected void requestData() {
        // Sends the current page and this sub-column's node code. The reply goes to the base
        // class's mHandler.
        OKHttpApi.getColumnContentNew(mSubColumn.getNode_code(), mCurrentPage, mHandler);
    }

    @Override
    protected List<Item> parseList(Map map) {
        ItemNodeResult result = JsonUtils.getInstance().getNodeContents(map);
        // A null parse result is passed on as a null list instead of being unwrapped.
        return result == null ? null : result.getItems();
    }

    @Override
    protected Class<Item> getCacheClass() {
        return Item.class;
    }

    @Override
    public void onItemClick(int position, long itemId) {
        // Hands the Item at the tapped position to the detail screen.
        PageTransitionsUtils.jumpItemDetailView(this, mAdapter.getItem(position));
    }
}
