/*
 * Lets the user arrange news channels in a four-column grid: a header row, then the user's
 * channels, then a second header, then recommended channels. Each list comes from AppContext and
 * falls back to a cached copy when it is empty. Dragging reorders mData through onItemMove.
 * Tapping the collapse icon sends both channel lists to the server, then reloads the column list
 * for the user's region and passes it to ColumnHandler before finishing. Any failure along the way
 * just finishes the activity.
 */
package com.yl.helan.ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.helan.AppContext;
import com.yl.helan.R;
import com.yl.helan.adapter.ChannelAdapter;
import com.yl.helan.api.JsonUtils;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.bean.Column;
import com.yl.helan.bean.ListEntity;
import com.yl.helan.cache.CacheManager;
import com.yl.helan.interf.ItemDragHelperCallBack;
import com.yl.helan.interf.OnChannelDragListener;
import com.yl.helan.util.ColumnHandler;
import com.yl.helan.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewChannelActivity extends BaseActivity implements OnChannelDragListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.icon_collapse)
    ImageView mIconCollapse;

    /**
     * One flat list backs the whole grid, headers included; each column's item type marks its
     * section when saved.
     */
    private List<Column> mData = new ArrayList<>();
    private ChannelAdapter mAdapter;
    private ItemTouchHelper mHelper;

    @Override
    protected int getContentView() {
        return R.layout.activity_new_channel;
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    public void onStarDrag(BaseViewHolder holder) {
        // The adapter calls this when a drag should begin; mHelper exists only after initWidget
        // has run.
        mHelper.startDrag(holder);
    }

    @Override
    protected void initWidget() {
        generateData();
        mAdapter = new ChannelAdapter(mData);
        // Four spans per row, which matches the span size 4 returned below for full-width rows.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        // channel items take one cell, headers take the whole row
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                int viewType = mAdapter.getItemViewType(pos);
                // Types 3 and 4 are the ones generateData gives to channels, so every other type
                // fills all four cells.
                return (viewType == 3 || viewType == 4) ? 1 : 4;
            }
        });

        //拖拽排序
        ItemDragHelperCallBack callBack = new ItemDragHelperCallBack(this);
        // The adapter calls onStarDrag on this activity, which forwards to this helper.
        mHelper = new ItemTouchHelper(callBack);
        //添加拖拽监听
        mAdapter.setOnChannelDragListener(this);
        mHelper.attachToRecyclerView(mRecyclerView);

        mIconCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveChannelData();
            }
        });
    }

    private void generateData() {
        // 我的栏目
        mData.add(new Column(1, "我的频道"));
        List<Column> userColumnList = AppContext.getInstance().getUserColumnList();
        // A null or empty in-memory list falls back to the USER_COLUMN cache; if that is empty
        // too, the section is just its header.
        if (null == userColumnList || userColumnList.size() < 1) {
            ListEntity listEntity = CacheManager.readObject(this, "USER_COLUMN");
            if (listEntity != null) userColumnList = listEntity.getList();

        }
        int userSize = userColumnList != null ? userColumnList.size() : 0;
        for (int i = 0; i < userSize; i++) {
            Column column = userColumnList.get(i);
            // The type is set on the very objects from AppContext or the cache, and
            // saveChannelData reads it back to tell the sections apart.
            column.setItemType(3);
            mData.add(column);
        }

        // 推荐栏目
        mData.add(new Column(2, "频道推荐"));
        List<Column> otherColumnList = AppContext.getInstance().getOtherColumnList();
        if (null == otherColumnList || otherColumnList.size() < 1) {
            // The same fallback applies here, using the OTHER_COLUMN cache.
            ListEntity listEntity = CacheManager.readObject(this, "OTHER_COLUMN");
            if (listEntity != null) otherColumnList = listEntity.getList();
        }
        int otherSize = otherColumnList != null ? otherColumnList.size() : 0;
        for (int i = 0; i < otherSize; i++) {
            Column column = otherColumnList.get(i);
            column.setItemType(4);
            mData.add(column);
        }
    }

    @Override
    public void onItemMove(int starPos, int endPos) {
        // Moves by removing and then inserting at the end index; moving from 2 to 5, for example,
        // shifts items 3 to 5 up by one and puts the moved channel at 5.
        Column startChannel = mData.get(starPos);
        mData.remove(starPos);
        mData.add(endPos, startChannel);
        mAdapter.notifyItemMoved(starPos, endPos);
    }

    private void saveChannelData() {
        String favNodeData = "";
        String recNodeData = "";
        // Joins node codes per section in list order; user nodes a, b and c give "a,b,c". Items of
        // any other type are skipped.
        for (Column column : mData) {
            int itemType = column.getItemType();
            String node = column.getNode_code();
            if (itemType == 4) {
                if (StringUtils.isEmpty(recNodeData))
                    recNodeData = node;
                else
                    recNodeData = recNodeData + "," + node;
            } else if (itemType == 3) {
                if (StringUtils.isEmpty(favNodeData))
                    favNodeData = node;
                else
                    favNodeData = favNodeData + "," + node;
            }
        }
        OKHttpApi.saveChannelData(favNodeData, recNodeData, mChannelHandler);
    }


    private OKHttp mChannelHandler = new OKHttp() {
        @Override
        public void httpSuccess(Double resultCode, Map map) {
            if (resultCode == 0) {
                // After a successful save, the column list is reloaded for the region, and a
                // missing region id is sent as an empty string.
                String region_id = AppContext.getInstance().getUserRegionId();
                if (StringUtils.isEmpty(region_id)) region_id = "";
                OKHttpApi.getColumn(region_id, mColumnHandler);
            } else {
                finish();
            }
        }

        @Override
        public void httpFailure(int statusCode, String responseStr) {
            finish();
        }

        @Override
        public void httpPareException(String msg) {
            finish();
        }
    };

    private OKHttp mColumnHandler = new OKHttp() {
        @Override
        public void httpSuccess(Double resultCode, Map map) {
            if (0 == resultCode) {
                List<Column> mColumnShowList = null;
                // The parsed list is wrapped in a ListEntity and sent as message 1 through
                // ColumnHandler; the activity finishes on every path.
                mColumnShowList = JsonUtils.getInstance().getColumnList(map);
                if (null != mColumnShowList) {
                    ListEntity listEntity = new ListEntity();
                    listEntity.setList(mColumnShowList);
                    new ColumnHandler(mContext).sendMessage(1, listEntity);
                }
                finish();
            } else {
                finish();
            }
        }

        @Override
        public void httpFailure(int statusCode, String response) {
            finish();
        }

        @Override
        public void httpPareException(String msg) {
            finish();
        }
    };
}
