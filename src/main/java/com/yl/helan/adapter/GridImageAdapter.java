/*
 * Builds every cell in code: a square FrameLayout a quarter of the screen wide, an ImageView
 * filling it and a "×" mark at the top right. The add tile sits at position mList.size() and
 * exists only below mSelectMax. For example, with max 9 and 3 picked there are 4 cells, and
 * position 3 is the add tile; with 9 picked there are 9 cells and no tile.
 */
package com.yl.helan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.yl.helan.R;
import com.yl.helan.utils.ImageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures (or videos), each with a delete mark, followed by an "add" tile while
 * fewer than the maximum are picked. The listener gets type 0 for the add tile and type 1 with the
 * position for a delete; the caller changes the list (the one given to setList) and notifies.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 0;
    private static final int TYPE_MEDIA = 1;

    private Context mContext;
    private List<LocalMedia> mList = new ArrayList<>();
    /**
     * Defaults to 9. setSelectMax does not notify, so set it before the list is shown.
     */
    private int mSelectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick(int type, int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        mContext = context;
        mOnAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Keeps the caller's list itself without notifying. Changes the caller makes to it show up
        // after the caller notifies.
        mList = list;
    }

    @Override
    public int getItemCount() {
        // The +1 is the add tile, dropped once the count reaches the maximum.
        return mList.size() < mSelectMax ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position size is only reachable while the add tile is counted.
        return position == mList.size() ? TYPE_ADD : TYPE_MEDIA;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(mContext);
        // A quarter of the screen width in pixels, whatever the grid's span count or padding.
        int size = mContext.getResources().getDisplayMetrics().widthPixels / 4;
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        TextView delete = new TextView(mContext);
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(0x88000000);
        // Padding is in raw pixels.
        delete.setPadding(12, 0, 12, 0);
        cell.addView(delete, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        final ViewHolder holder = new ViewHolder(cell, image, delete);
        // Only the add tile reacts to a tap on the image; tapping a picked picture does nothing.
        image.setOnClickListener(v -> {
            if (holder.getItemViewType() == TYPE_ADD) {
                mOnAddPicClickListener.onAddPicClick(0, holder.getAdapterPosition());
            }
        });
        // Gives type 1 with the current adapter position, which equals the list index because the
        // add tile is always last. A removed holder's NO_POSITION is skipped.
        delete.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                mOnAddPicClickListener.onAddPicClick(1, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The delete mark is hidden on the add tile, so a delete can only come from a picked
            // picture.
            holder.delete.setVisibility(TextView.GONE);
            holder.image.setImageResource(R.mipmap.ic_add_image);
        } else {
            holder.delete.setVisibility(TextView.VISIBLE);
            LocalMedia media = mList.get(position);
            // The compressed file is shown when one exists, otherwise the original path.
            String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
            ImageManager.getInstance().loadImage(mContext, path, holder.image);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView delete;

        ViewHolder(FrameLayout cell, ImageView image, TextView delete) {
            super(cell);
            this.image = image;
            this.delete = delete;
        }
    }
}
