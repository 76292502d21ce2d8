/*
 * Binds each Comment of the given list to an item_comment row: commenter name, comment text and
 * operate time, shown as stored.
 */
package com.yl.helan.adapter;

import android.content.Context;

import com.yl.helan.R;
import com.yl.helan.bean.Comment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 评论列表：评论人、评论内容、评论时间
 */
public class CommentRvAdapter extends CommonAdapter<Comment> {

    public CommentRvAdapter(Context context, List<Comment> datas) {
        super(context, R.layout.item_comment, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Comment comment, int position) {
        // The three ids must exist in item_comment.
        holder.setText(R.id.tv_comment_name, comment.getName());
        holder.setText(R.id.tv_comment_content, comment.getComment());
        holder.setText(R.id.tv_comment_time, comment.getOperate_time());
    }
}
