/*
 * Shows the current user's published content columns in a vertical list, with an EmptyLayout that
 * reports load state. initData and a tap on the error layout both call requestData, which sends
 * the request to OKHttpApi.getMyPublishColumn. The shared mHandler callback either refills
 * mAdapter or moves the error layout to a failure or empty state. Tapping a row opens that
 * column's published content with a fade transition.
 */
package com.yl.helan.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.adapter.BaseRecyclerAdapter;
import com.yl.helan.adapter.ColumnRvAdapter;
import com.yl.helan.api.JsonUtils;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.bean.PublishColumn;
import com.yl.helan.ui.empty.EmptyLayout;
import com.yl.helan.util.PageTransitionsUtils;

import java.util.List;
import java.util.Map;

/**
 * 我发布的内容栏目列表
 */
public class ColumnManagerListActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.error_layout)
    protected EmptyLayout mErrorLayout;
    /**
     * Created in initWidget; mHandler replaces its whole content on each successful, non-empty
     * response, and item clicks read rows from it by position.
     */
    private ColumnRvAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_column_manager_list;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.content_publish;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the layout to state 2 before repeating the same request that initData
                // makes, so a tap on the error view acts as a retry.
                mErrorLayout.setErrorType(2);
                requestData();
            }
        });

        mRecyclerView.setLayoutManager(getLayoutManager());
        mAdapter = new ColumnRvAdapter(this, 2);
        mAdapter.setState(5, false);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter
                .OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                recyclerViewOnclick(position, itemId);
            }
        });
    }

    /**
     * Protected so a subclass can supply another layout; the default is a vertical
     * LinearLayoutManager.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public void initData() {
        super.initData();
        requestData();
    }

    /**
     * Maps each outcome to an error-layout state. Code 0 with a non-empty list gives state 4 and
     * swaps in the rows; code 0 with a null or empty list gives state 5 and leaves the old rows;
     * any other code, an HTTP failure or a parse error gives state 1. For example, a retry that
     * returns three columns ends in state 4 with exactly those three rows.
     */
    private OKHttp mHandler = new OKHttp() {
        @Override
        public void httpSuccess(Double resultCode, Map map) {
            if (resultCode == 0) {
                List<PublishColumn> list = JsonUtils.getInstance().
                        getPublishColumnList(map);
                if (list != null && list.size() > 0) {
                    mErrorLayout.setErrorType(4);
                    // Clearing before addAll stops a retry from adding the same columns below the
                    // existing ones.
                    mAdapter.clear();
                    mAdapter.addAll(list);
                } else {
                    mErrorLayout.setErrorType(5);
                }
            } else {
                mErrorLayout.setErrorType(1);
            }
        }

        @Override
        public void httpFailure(int statusCode, String responseStr) {
            mErrorLayout.setErrorType(1);
        }

        @Override
        public void httpPareException(String msg) {
            mErrorLayout.setErrorType(1);
        }
    };

    private void requestData() {
        OKHttpApi.getMyPublishColumn(mHandler);
    }

    /**
     * The null check guards against a position with no item; the fade animation is set right after
     * the new page is started, so it applies to that transition.
     */
    public void recyclerViewOnclick(int position, long itemId) {
        PublishColumn column = mAdapter.getItem(position);
        if (column != null) {
            PageTransitionsUtils.jumpMyPublishContentListView(this, column);
            overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
        }
    }
}
