/*
 * Supplies the cells of a grid of sub-columns, each an icon with a name, from a list held by
 * reference. getView reuses a cell's holder when the grid recycles the cell and sets the name. It
 * then loads the icon through ImageManager, either from the item's URL or from one of four
 * built-in pictures chosen by position.
 */
package com.yl.helan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.bean.SubColumn;
import com.yl.helan.utils.ImageManager;
import com.yl.helan.utils.StringUtils;

import java.util.List;

public class SubColumnGridAdapter extends BaseAdapter {

    private Context mContext;
    private List<SubColumn> mDataList;

    public SubColumnGridAdapter(Context context, List<SubColumn> data) {
        mContext = context;
        mDataList = data;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must be non-null, since size and get are called on it
        // directly.
        return mDataList.size();
    }

    @Override
    public SubColumn getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int id) {
        // Every item reports id 0, so ids cannot tell cells apart.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.gridview_subcoulumn_item, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        SubColumn media = mDataList.get(position);
        String name = media.getName();
        mHolder.mTvName.setText(name);
        String imageUrl = media.getIcons();
        // A URL no longer than OKHttpApi.HTTP_FULL_HOST, such as the host alone, counts as missing
        // and falls through to a placeholder.
        if (!StringUtils.isEmpty(imageUrl) && imageUrl.length() > OKHttpApi.HTTP_FULL_HOST.length()) {
            ImageManager.getInstance().loadImage(mContext, imageUrl, mHolder.mImgMedia);
        } else {
            // Placeholders cycle by position: position 6 gives 6 % 4 = 2, so def_2. Positions are
            // never negative, so one of the four branches always runs.
            if (position % 4 == 0) {
                ImageManager.getInstance().loadImage(mContext, R.drawable.def_0, mHolder.mImgMedia);
            } else if (position % 4 == 1) {
                ImageManager.getInstance().loadImage(mContext, R.drawable.def_1, mHolder.mImgMedia);
            } else if (position % 4 == 2) {
                ImageManager.getInstance().loadImage(mContext, R.drawable.def_2, mHolder.mImgMedia);
            } else if (position % 4 == 3) {
                ImageManager.getInstance().loadImage(mContext, R.drawable.def_3, mHolder.mImgMedia);
            }
        }
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.iv_item)
        ImageView mImgMedia;
        @BindView(R.id.tv_item)
        TextView mTvName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
