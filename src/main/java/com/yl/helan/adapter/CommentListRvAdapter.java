/*
 * Fills each item_comment row with the comment's name, text and operate time as given,
 * unformatted. Header, footer and click handling come from BaseRecyclerAdapter, so the mode passed
 * in decides whether a header can be shown.
 */
package com.yl.helan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yl.helan.R;
import com.yl.helan.bean.Comment;

/**
 * The old comment list's rows (ui.CommentActivity): who commented, what and when, on the old
 * list base (CommentRvAdapter is the main version's).
 */
public class CommentListRvAdapter extends BaseRecyclerAdapter<Comment> {

    public CommentListRvAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Every item row uses the same layout, whatever viewType the base passes.
        return new ViewHolder(mInflater.inflate(R.layout.item_comment, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Comment item, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.name.setText(item.getName());
        vh.content.setText(item.getComment());
        vh.time.setText(item.getOperate_time());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView content;
        final TextView time;

        /**
         * The three text views are looked up once per holder, not on every bind.
         */
        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_comment_name);
            content = (TextView) view.findViewById(R.id.tv_comment_content);
            time = (TextView) view.findViewById(R.id.tv_comment_time);
        }
    }
}
