/*
 * Pages through the items of a column passed in the intent, above a header that shows the column's
 * activity description. requestData fetches a page by column id and mCurrentPage. parseList
 * returns the items and posts a message to mSubHandler that fills and shows the header or hides
 * it. Clicking an item opens its detail page, adds one to its displayed click count and reports
 * the click to the server, with the server's reply ignored.
 */
package com.yl.helan.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.yl.helan.AppConfig;
import com.yl.helan.R;
import com.yl.helan.adapter.BaseRecyclerAdapter;
import com.yl.helan.adapter.ItemRvAdapter;
import com.yl.helan.api.JsonUtils;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseRecyclerViewActivity;
import com.yl.helan.bean.Dynamic;
import com.yl.helan.bean.DynamicResult;
import com.yl.helan.bean.Item;
import com.yl.helan.util.PageTransitionsUtils;
import com.yl.helan.utils.StringUtils;

import java.util.List;
import java.util.Map;

public class DynamicItemListActivity extends BaseRecyclerViewActivity<Item> {

    private Item column;
    private View mHeaderView;

    @Override
    protected void initBundle() {
        super.initBundle();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // When extras exist they must hold an Item under "INTENT_ENTITY", because its id and
            // title are read at once.
            column = (Item) bundle.getSerializable("INTENT_ENTITY");
            mCatalog = column.getId();
            setActionBarTitle(column.getTitle());
        }
    }

    @Override
    protected int getActionBarTitle() {
        return 0;
    }

    @Override
    public void initData() {
        // Inflated before super.initData so mHeaderView exists before any response reaches
        // mSubHandler; the adapter is used only after super.initData returns.
        mHeaderView = View.inflate(getContext(), R.layout.head_view_dynamic, null);
        super.initData();
        mAdapter.setHeaderView(mHeaderView);
        // Passes the stored "system_time" value to the adapter.
        mAdapter.setSystemTime(AppConfig.getAppConfig(this).get("system_time"));
    }

    @Override
    public void onItemClick(int position, long itemId) {
        Item item = mAdapter.getItem(position);
        if (item != null) {
            PageTransitionsUtils.jumpItemDetailView(this, item);
            overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
            // The click count is a numeric string, so "12" becomes "13"; a non-numeric value would
            // throw in parseInt. The row is redrawn locally before the server call, and
            // mClickNumHandler does nothing with the result.
            item.setClick_num(
                    "" + (Integer.parseInt(item.getClick_num()) + 1));

            mAdapter.updateItem(position);
            OKHttpApi.saveItemDataClickNum(String.valueOf(item.getId()),
                    this.mClickNumHandler);
        }
    }

    private OKHttp mClickNumHandler = new OKHttp() {
        @Override
        public void httpSuccess(Double resultCode, Map map) {
        }

        @Override
        public void httpFailure(int statusCode, String responseStr) {
        }

        @Override
        public void httpPareException(String msg) {
        }
    };

    /**
     * Header views are changed only here, on the looper of the thread that created the activity,
     * so parseList can post header changes from whichever thread calls it.
     */
    private Handler mSubHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Dynamic dynamic = (Dynamic) msg.obj;
                    TextView content = (TextView) mHeaderView
                            .findViewById(R.id.item_content);
                    String contentStr = dynamic.getDesc();
                    // Drops one trailing newline, so "Open now\n" is shown as "Open now"; a
                    // description without one, or an empty one, is left as it is.
                    if (!StringUtils.isEmpty(contentStr) && contentStr.endsWith("\n")) {
                        contentStr = contentStr.substring(0, contentStr.length() - "\n".length());
                    }
                    content.setText(contentStr);
                    mAdapter.getHeaderView().setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // what 2 hides the header when the response carries no activity description.
                    mHeaderView.setVisibility(View.GONE);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * For what 2 the message carries a null Dynamic, which case 2 never reads.
     */
    public void sendMessage(int what, Dynamic mDynamic) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = mDynamic;
        mSubHandler.sendMessage(msg);
    }

    @Override
    protected List<Item> parseList(Map map) {
        DynamicResult dynamicResult =
                JsonUtils.getInstance().getDynamicResultContents(map);
        // Stays null when the map gives no DynamicResult; the header is then left unchanged and
        // the base class receives null.
        List<Item> mItemList = null;
        if (dynamicResult != null) {
            mItemList = dynamicResult.getItems();
            Dynamic dynamic = dynamicResult.getActive_desc();
            if (dynamic != null) {
                sendMessage(1, dynamic);
            } else {
                sendMessage(2, dynamic);
            }
        }
        return mItemList;
    }

    @Override
    protected void requestData() {
        if (column != null) {
            OKHttpApi.getActiveNodeContents(String.valueOf(column.getId()),
                    mCurrentPage, mHandler);
        }
    }

    @Override
    protected BaseRecyclerAdapter<Item> getRecyclerAdapter() {
        return new ItemRvAdapter(mContext, 3);
    }

    @Override
    protected Class<Item> getCacheClass() {
        return Item.class;
    }
}
