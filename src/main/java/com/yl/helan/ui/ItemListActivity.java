package com.yl.helan.ui;

import com.yl.helan.AppConfig;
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

    private SubColumn mSubColumn;

    @Override
    protected void initBundle() {
        super.initBundle();
        mSubColumn = (SubColumn) getIntent().getSerializableExtra("INTENT_ENTITY");
        if (mSubColumn != null) {
            setActionBarTitle(mSubColumn.getName());
        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        mAdapter.setSystemTime(AppConfig.getAppConfig(this).get("system_time"));
    }

    /**
     * One cache per sub-column.
     */
    @Override
    protected String getCacheKey() {
        return super.getCacheKey() + "_" + (mSubColumn == null ? "" : mSubColumn.getNode_code());
    }

    @Override
    protected BaseRecyclerAdapter<Item> getRecyclerAdapter() {
        return new ItemRvAdapter(mContext, 3);
    }

    @Override
    protected void requestData() {
        if (mSubColumn != null) {
            OKHttpApi.getColumnContentNew(mSubColumn.getNode_code(), mCurrentPage, mHandler);
        }
    }

    @Override
    protected List<Item> parseList(Map map) {
        ItemNodeResult result = JsonUtils.getInstance().getNodeContents(map);
        return result == null ? null : result.getItems();
    }

    @Override
    protected Class<Item> getCacheClass() {
        return Item.class;
    }

    @Override
    public void onItemClick(int position, long itemId) {
        Item item = mAdapter.getItem(position);
        if (item != null) {
            PageTransitionsUtils.jumpItemDetailView(this, item);
        }
    }
}
