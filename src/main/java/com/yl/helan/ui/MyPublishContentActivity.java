/*
 * Lists the current user's published items in one publish column, and lets the user open, delete
 * or add items there. The column comes from the launching intent, and its pages come from the
 * server through the base recycler activity. initBundle stores the column and its id before
 * requestData asks for a page, and parseList turns each response map into Item rows. A long click
 * starts a delete request whose reply arrives in mDeleteHandler, which removes the row remembered
 * in curDeleteColumnPosition. On resume, a one-time guide points at the menu text until it is
 * tapped, and a stored flag then keeps it hidden.
 */
package com.yl.helan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.OnClick;

import com.yl.helan.AppConfig;
import com.yl.helan.R;
import com.yl.helan.adapter.BaseRecyclerAdapter;
import com.yl.helan.adapter.MyPublishRvAdapter;
import com.yl.helan.api.JsonUtils;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseRecyclerViewActivity;
import com.yl.helan.bean.Item;
import com.yl.helan.bean.PublishColumn;
import com.yl.helan.util.PageTransitionsUtils;
import com.yl.helan.util.SPUtils;
import com.yl.helan.utils.StringUtils;
import com.yl.helan.util.UIHelper;
import com.yl.helan.widget.guideview.GuideView;
import com.yl.helan.widget.guideview.GuideViewUtils;

import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.DisplayUtil;

public class MyPublishContentActivity extends BaseRecyclerViewActivity<Item> implements BaseRecyclerAdapter.OnItemLongClickListener {
    /**
     * Column whose contents are shown; while it stays null, requestData sends no request.
     */
    private PublishColumn column;
    /**
     * Row awaiting server deletion, set just before the delete call so the success callback knows
     * which row to drop; -1 until the first delete.
     */
    private int curDeleteColumnPosition = -1;
    private GuideView mGuideView;

    @Override
    protected void initBundle() {
        super.initBundle();
        Bundle bundle = getIntent().getExtras();
        // Extras are optional; without them, column and mCatalog keep their previous values.
        if (bundle != null) {
            column = (PublishColumn) bundle.getSerializable("INTENT_ENTITY");
            mCatalog = column.getId();
        }
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.my_content_publish;
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // hasActionBar returns false, so the custom bar row is made visible and titled here on
        // every resume.
        mRlActionbar.setVisibility(View.VISIBLE);
        mToolbar.setTitle(getString(R.string.my_content_publish));
        // The flag is keyed by the class's simple name and stays false until the user taps the
        // guide overlay.
        boolean hasViewGuide = SPUtils.get(this, MyPublishContentActivity.class.getSimpleName(), false);
        if (!hasViewGuide) {
            mGuideView = GuideView.Builder.newInstance(this).setTargetView(mTvMenu).setCustomGuideView(GuideViewUtils.getView(this, "发布栏目消息")).setDirction(GuideView.Direction.LEFT_BOTTOM).setShape(GuideView.MyShape.CIRCULAR).setBgColor(getResources().getColor(R.color.shadow)).setOnclickListener(new GuideView.OnClickCallback() {
                @Override
                public void onClickedGuideView() {
                    // The flag is stored before hiding, so later resumes skip building the guide.
                    SPUtils.put(MyPublishContentActivity.this, MyPublishContentActivity.class.getSimpleName(), true);
                    mGuideView.hide();
                }
            }).build();
            // Moves the guide 20 dp down, converted to pixels for the device density.
            mGuideView.setOffsetY(DisplayUtil.dp2px(this, 20));
            mGuideView.show();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Long clicks on rows are routed to onLongClick below; the adapter also gets the
        // system_time value from the app config.
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setSystemTime(AppConfig.getAppConfig(this).get("system_time"));
    }

    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.tv_menu)
    public void release() {
        // Both this tv_menu click and the item_sure menu entry open the publish screen for the
        // same column.
        PageTransitionsUtils.jumpColumnContentPublishView(this, column);
    }

    @Override
    public void onItemClick(int position, long id) {
        Item item = mAdapter.getItem(position);
        // A null item is ignored, so nothing opens.
        if (item != null) {
            Intent intent = new Intent(this, MyPublishDetailActivity.class);
            intent.putExtra("INTENT_ENTITY", item);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    protected List<Item> parseList(Map map) {
        // JsonUtils does the parsing; the result becomes this page's rows.
        List<Item> list = JsonUtils.getInstance().getMyPublishContents(map);
        return list;
    }

    @Override
    protected void requestData() {
        if (column != null) {
            // Asks for page mCurrentPage of this column's node code, and the reply goes to
            // mHandler.
            OKHttpApi.getMyPublishContents(column.getNode_code(), mCurrentPage, mHandler);
        }
    }

    @Override
    protected BaseRecyclerAdapter<Item> getRecyclerAdapter() {
        return new MyPublishRvAdapter(mContext, 2);
    }

    @Override
    protected Class<Item> getCacheClass() {
        return Item.class;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.item_sure:
                PageTransitionsUtils.jumpColumnContentPublishView(this, column);
                break;
        }
        // Returns true for every id, so unmatched menu items are also reported as handled.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.publish_activity_menu, menu);
        return true;
    }

    @Override
    public void onLongClick(int position, long id) {
        Item item = mAdapter.getItem(position);
        if (item != null) {
            String statusId = item.getStatusid();
            String status = item.getStatus();
            // Only status id "1" can be deleted; an item with status id "2", for example, only
            // shows a toast quoting its status text and sends no request.
            if (!StringUtils.isEmpty(statusId) && statusId.equals("1")) {
                curDeleteColumnPosition = position;
                showWaitDialog("正在删除数据...");
                // The item id goes as a string together with the column's node code; every handler
                // callback hides the wait dialog shown above.
                OKHttpApi.deletePublishColumn(String.valueOf(item.getId()), column.getNode_code(), mDeleteHandler);
            } else {
                UIHelper.showToast(mContext, "状态为" + status + "的数据不能删除!");
            }
        }
    }

    private OKHttp mDeleteHandler = new OKHttp() {
        @Override
        public void httpSuccess(Double resultCode, Map map) {
            hideWaitDialog();
            // Result code 0 means success; any other code shows the server's desc value after the
            // failure text.
            if (0 == resultCode) {
                mAdapter.removeItem(curDeleteColumnPosition);
                mAdapter.notifyDataSetChanged();
                UIHelper.showToast(mContext, "删除成功!");
            } else {
                UIHelper.showToast(mContext, "删除失败!" + StringUtils.getMapStr(map.get("desc")));
            }
        }

        @Override
        public void httpFailure(int statusCode, String response) {
            hideWaitDialog();
            UIHelper.showToast(mContext, "删除失败!" + response);
        }

        @Override
        public void httpPareException(String msg) {
            hideWaitDialog();
            UIHelper.showToast(mContext, "删除失败!" + msg);
        }
    };

}
