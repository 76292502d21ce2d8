/*
 * Lists comments for the Item passed in the intent under "INTENT_ENTITY", using the paging of
 * BaseRecyclerViewActivity. requestData asks OKHttpApi.getCommentList for the item id and
 * mCurrentPage, and parseList turns the response map into Comment objects. When no item was
 * passed, no request is sent.
 */
package com.yl.helan.ui;

import com.yl.helan.R;
import com.yl.helan.adapter.BaseRecyclerAdapter;
import com.yl.helan.adapter.CommentListRvAdapter;
import com.yl.helan.api.JsonUtils;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseRecyclerViewActivity;
import com.yl.helan.bean.Comment;
import com.yl.helan.bean.Item;

import java.util.List;
import java.util.Map;

/**
 * app评论
 *
 */
public class CommentActivity extends BaseRecyclerViewActivity<Comment> {


    private Item item;

    @Override
    protected void initBundle() {
        super.initBundle();
        item = (Item) getIntent().getSerializableExtra("INTENT_ENTITY");
        if (item != null) {
            // mCatalog is set only when an item arrived, so it keeps its inherited value
            // otherwise.
            mCatalog = item.getId();
        }
    }


    @Override
    protected BaseRecyclerAdapter<Comment> getRecyclerAdapter() {
        return new CommentListRvAdapter(mContext, 2);
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.comment;
    }

    @Override
    protected void requestData() {
        if (item != null) {
            OKHttpApi.getCommentList(String.valueOf(item.getId()), mCurrentPage, mHandler);
        }
    }

    @Override
    protected List<Comment> parseList(Map map) {
        return JsonUtils.getInstance().getCommentList(map);
    }
}
