/*
 * Binds published items to list cells, much like ItemRvAdapter but with a status text and without
 * the click count, the large image or the type "9" contents layout. Image visibility is reset in
 * every branch because holders are recycled.
 */
package com.yl.helan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yl.helan.R;
import com.yl.helan.bean.Item;
import com.yl.helan.utils.ImageManager;
import com.yl.helan.utils.StringUtils;

import java.util.List;

public class MyPublishRvAdapter extends BaseRecyclerAdapter<Item> implements BaseRecyclerAdapter.OnLoadingHeaderCallBack {

    public MyPublishRvAdapter(Context context, int mode) {
        super(context, mode);
        // Registers the adapter as its own header callback, so the header holder wraps
        // mHeaderView.
        setOnLoadingHeaderCallBack(this);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Cells are inflated from list_cell_my_publish, which must hold every id the holder looks
        // up, including tv_status.
        return new MyPublishRvAdapter.ViewHolder(mInflater.inflate(R.layout.list_cell_my_publish, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Item item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        //设置标题
        viewHolder.item_title.setText(item.getTitle());
        //设置新闻来源人
        viewHolder.item_source.setText(item.getName());
        //设置评论数
        viewHolder.comment_count.setText("评论" + item.getCommentsnum());
        //设置信息类型
        viewHolder.list_item_local.setText(item.getType());
        //设置发布时间
        String time = item.getPublishTime();
        // A missing publish time is replaced by the current date and time before friendly_time
        // formats it. The status text is shown as delivered.
        if (StringUtils.isEmpty(time)) {
            time = StringUtils.getCurDateTime();
        }
        viewHolder.tv_status.setText(item.getStatus());
        viewHolder.publish_time.setText(StringUtils.friendly_time(time));
        List<String> imgUrlList = item.getImglists();
        // With no image URLs every image view is hidden, including the large image, which no
        // branch here makes visible.
        if (imgUrlList == null || imgUrlList.size() == 0) {
            viewHolder.right_image.setVisibility(View.GONE);
            viewHolder.large_image.setVisibility(View.GONE);
            viewHolder.item_image_layout.setVisibility(View.GONE);
        } else {
            //设置图片
            if (imgUrlList.size() >= 3) {
                // With three or more URLs, the first three fill the three thumbnails and any
                // extras are ignored.
                viewHolder.large_image.setVisibility(View.GONE);
                viewHolder.right_image.setVisibility(View.GONE);
                viewHolder.item_image_layout.setVisibility(View.VISIBLE);
                ImageManager.getInstance().loadImage(mContext, imgUrlList.get(0), viewHolder.item_image_0);
                ImageManager.getInstance().loadImage(mContext, imgUrlList.get(1), viewHolder.item_image_1);
                ImageManager.getInstance().loadImage(mContext, imgUrlList.get(2), viewHolder.item_image_2);
            } else {
                // With one or two URLs, only the first is shown, as the right-hand image, whatever
                // the title length. For example, two URLs show the first on the right and drop the
                // second.
                viewHolder.item_image_layout.setVisibility(View.GONE);
                viewHolder.large_image.setVisibility(View.GONE);
                viewHolder.right_image.setVisibility(View.VISIBLE);
                ImageManager.getInstance().loadImage(mContext, imgUrlList.get(0), viewHolder.right_image);
            }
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
     * Views are looked up once when the cell is inflated; tv_status is the one field that
     * ItemRvAdapter's holder lacks.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_title, item_source, list_item_local,  comment_count, publish_time,tv_status;
        ImageView right_image, item_image_0, item_image_1, item_image_2, large_image;
        LinearLayout item_image_layout;

        public ViewHolder(View view) {
            super(view);
            item_title = (TextView) view.findViewById(R.id.item_title);
            item_source = (TextView) view.findViewById(R.id.item_source);
            list_item_local = (TextView) view.findViewById(R.id.list_item_local);
            comment_count = (TextView) view.findViewById(R.id.comment_count);
            publish_time = (TextView) view.findViewById(R.id.publish_time);
            right_image = (ImageView) view.findViewById(R.id.right_image);
            item_image_0 = (ImageView) view.findViewById(R.id.item_image_0);
            item_image_1 = (ImageView) view.findViewById(R.id.item_image_1);
            item_image_2 = (ImageView) view.findViewById(R.id.item_image_2);
            large_image = (ImageView) view.findViewById(R.id.large_image);
            item_image_layout = (LinearLayout) view.findViewById(R.id.item_image_layout);
            tv_status=(TextView) view.findViewById(R.id.tv_status);
        }
    }
}
