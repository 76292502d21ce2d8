/*
 * Shows mData in order, and each row's view type is its Column's item type. Types 1 and 2 get the
 * title layout; every other type gets the channel layout. A long press on a channel row passes its
 * holder to the drag listener. That listener is used without a null check, so it must be set
 * before any channel can be long-pressed.
 */
package com.yl.helan.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.helan.R;
import com.yl.helan.bean.Column;
import com.yl.helan.interf.OnChannelDragListener;

import java.util.List;

/**
 * 频道管理: one grid of the section headers (item types 1 "我的频道" and 2 "频道推荐") and the
 * channels (3 a user channel, 4 a recommended one). A long press on a channel starts dragging it.
 */
public class ChannelAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final List<Column> mData;
    private OnChannelDragListener mOnChannelDragListener;

    public ChannelAdapter(List<Column> data) {
        mData = data;
    }

    public void setOnChannelDragListener(OnChannelDragListener listener) {
        mOnChannelDragListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the data, so a value outside 1 to 4 still gets the channel
        // layout.
        return mData.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        boolean header = viewType == 1 || viewType == 2;
        View view = inflater.inflate(header ? R.layout.item_channel_title : R.layout.item_channel, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        if (!header) {
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnChannelDragListener.onStarDrag(holder);
                    // Consuming the long press keeps a click from firing once the drag starts.
                    return true;
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Column column = mData.get(position);
        // The text view id differs between the two layouts, so the binding branches on the same
        // types as onCreateViewHolder.
        if (column.getItemType() == 1 || column.getItemType() == 2) {
            holder.setText(R.id.tv_title, column.getName());
        } else {
            holder.setText(R.id.tv_channel, column.getName());
        }
    }
}
