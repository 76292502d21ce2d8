/*
 * Binds publish columns to list cells that hold a name and an icon. It registers itself as its own
 * header callback, so the header cell wraps the shared mHeaderView.
 */
package com.yl.helan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yl.helan.R;
import com.yl.helan.bean.PublishColumn;
import com.yl.helan.utils.ImageManager;
import com.yl.helan.utils.StringUtils;

public class ColumnRvAdapter extends BaseRecyclerAdapter<PublishColumn> implements BaseRecyclerAdapter.OnLoadingHeaderCallBack {
    public ColumnRvAdapter(Context context, int mode) {
        super(context, mode);
        setOnLoadingHeaderCallBack(this);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Cells are inflated from list_cell_manager_column with attachToRoot false, which leaves
        // the RecyclerView to attach them.
        return new ViewHolder(mInflater.inflate(R.layout.list_cell_manager_column, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, PublishColumn column, int position) {
        // The cast relies on onCreateDefaultViewHolder having built this holder type.
        final ViewHolder vh = (ViewHolder) holder;
        vh.mTvColumnName.setText(column.getName());
        String iconPath=column.getIcons();
        // The icon is only loaded when a path is present; otherwise the image a recycled cell
        // last showed is cleared.
        if (!StringUtils.isEmpty(iconPath)) {
            ImageManager.getInstance().loadImage(mContext, iconPath, vh.mImgColumn);
        } else {
            vh.mImgColumn.setImageDrawable(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
        return new BaseRecyclerAdapter.HeaderViewHolder(mHeaderView);
    }

    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Holds the icon and name views, which are looked up once per inflated cell so that binding
     * does not search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImgColumn;
        private TextView mTvColumnName;
        public ViewHolder(View view) {
            super(view);
            mImgColumn = (ImageView) view.findViewById(R.id.icon_new);
            mTvColumnName = (TextView) view.findViewById(R.id.text_item);
        }
    }
}
