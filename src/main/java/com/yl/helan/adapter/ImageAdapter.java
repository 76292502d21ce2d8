package com.yl.helan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;
import com.yl.helan.R;
import com.yl.helan.utils.ImageManager;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * The picked images of the publish screen, followed by an "add" cell while fewer than the
 * maximum are picked. Every cell is an item_image view with id iv_image; a tap on any of them is
 * handed to the listener, which opens the picker with the current selection.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    private Context mContext;
    private List<LocalMedia> mImages;
    private int mMax;
    private MultiItemTypeAdapter.OnItemClickListener mOnItemClickListener;

    public ImageAdapter(Context context, List<LocalMedia> images) {
        this.mContext = context;
        this.mImages = images;
    }

    public void setMax(int max) {
        this.mMax = max;
    }

    public void setOnItemClickListener(MultiItemTypeAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mImages.size() < mMax ? mImages.size() + 1 : mImages.size();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false);
        final ImageHolder holder = new ImageHolder(view);
        view.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        if (position < mImages.size()) {
            LocalMedia media = mImages.get(position);
            String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
            ImageManager.getInstance().loadImage(mContext, path, imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_add_image);
        }
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(View itemView) {
            super(itemView);
        }
    }
}
