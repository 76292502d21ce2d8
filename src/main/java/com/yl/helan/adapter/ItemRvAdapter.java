/*
 * Binds news-style items to list cells with a title, source, comment and click counts, a type
 * label, a publish time and an image area. The image area is chosen by how many image URLs the
 * item has and how long its title is. Items whose type id is "9" swap the info row for a block of
 * text contents. Every branch sets the visibility of each view it depends on, because holders are
 * recycled and would otherwise keep the previous item's layout.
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

public class ItemRvAdapter extends BaseRecyclerAdapter<Item> implements BaseRecyclerAdapter.OnLoadingHeaderCallBack {
    public ItemRvAdapter(Context context, int mode) {
        super(context, mode);
        setOnLoadingHeaderCallBack(this);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Cells come from list_cell_item, which must contain every id the holder looks up, or
        // binding throws on a null view.
        return new ItemRvAdapter.ViewHolder(mInflater.inflate(R.layout.list_cell_item, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Item item, int position) {
        // The cast relies on onCreateDefaultViewHolder having built this holder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        //设置标题
        String title = item.getTitle();
        viewHolder.item_title.setText(title);
        //设置新闻来源人
        viewHolder.item_source.setText(item.getName());
        //设置评论，点击量
        viewHolder.comment_count.setText("评论" + item.getCommentsnum());
        viewHolder.click_count.setText("点击量" + item.getClick_num());
        //设置信息类型
        viewHolder.list_item_local.setText(item.getType());
        //设置发布时间
        String time = item.getPublishTime();
        // An empty publish time falls back to the current date and time, so friendly_time is given
        // that instead of an empty value.
        if (StringUtils.isEmpty(time)) {
            time = StringUtils.getCurDateTime();
        }
        viewHolder.publish_time.setText(StringUtils.friendly_time(time));
        List<String> imgUrlList = item.getImglists();
        // With no images, all three image areas are hidden and the cell shows text only.
        if (imgUrlList == null || imgUrlList.size() == 0) {
            viewHolder.right_image.setVisibility(View.GONE);
            viewHolder.large_image.setVisibility(View.GONE);
            viewHolder.item_image_layout.setVisibility(View.GONE);
        } else {
            //设置图片
            if (imgUrlList.size() >= 3) {
                // With three or more URLs, the first three fill the thumbnail row and any others
                // are ignored.
                viewHolder.large_image.setVisibility(View.GONE);
                viewHolder.right_image.setVisibility(View.GONE);
                viewHolder.item_image_layout.setVisibility(View.VISIBLE);
                ImageManager.getInstance().loadImage(mContext, imgUrlList.get(0), viewHolder.item_image_0);
                ImageManager.getInstance().loadImage(mContext, imgUrlList.get(1), viewHolder.item_image_1);
                ImageManager.getInstance().loadImage(mContext, imgUrlList.get(2), viewHolder.item_image_2);
            } else {
                // With one or two URLs, a title shorter than 16 characters gets the first image as
                // a large fit-width picture, while a longer or empty title gets the small
                // right-hand image. For example, a 10-character title with 2 URLs shows the large
                // image and a 20-character title shows the right image. The second URL is unused
                // either way.
                if (!StringUtils.isEmpty(title) && title.length() < 16) {
                    viewHolder.item_image_layout.setVisibility(View.GONE);
                    viewHolder.large_image.setVisibility(View.VISIBLE);
                    viewHolder.right_image.setVisibility(View.GONE);
                    ImageManager.getInstance().loadIntoUseFitWidth(mContext, imgUrlList.get(0), viewHolder.large_image);
                } else {
                    viewHolder.item_image_layout.setVisibility(View.GONE);
                    viewHolder.large_image.setVisibility(View.GONE);
                    viewHolder.right_image.setVisibility(View.VISIBLE);
                    ImageManager.getInstance().loadImage(mContext, imgUrlList.get(0), viewHolder.right_image);
                }
            }
        }
        //根据不同类型显示不同布局
        String typeId=item.getTypeid();
        // Comparing from the literal means a null type id takes the else branch instead of
        // throwing.
        if ("9".equals(typeId)) {
            // Items of type "9" hide the info row and show their contents text in place of the
            // counts and time.
            viewHolder.info_layout.setVisibility(View.GONE);
            viewHolder.item_content.setVisibility(View.VISIBLE);
            viewHolder.item_content.setText(item.getContents());
        } else {
            // Other types turn the info views back on and hide the contents, since a recycled
            // holder may last have shown a type "9" item.
            viewHolder.info_layout.setVisibility(View.VISIBLE);
            viewHolder.comment_count.setVisibility(View.VISIBLE);
            viewHolder.click_count.setVisibility(View.VISIBLE);
            viewHolder.publish_time.setVisibility(View.VISIBLE);
            viewHolder.item_source.setVisibility(View.VISIBLE);
            viewHolder.item_content.setVisibility(View.GONE);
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
     * Views are looked up once per inflated cell; the field names follow their layout ids.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_title, item_source, list_item_local, comment_count, click_count, publish_time,item_content;
        ImageView right_image, item_image_0, item_image_1, item_image_2, large_image;
        LinearLayout item_image_layout, info_layout;

        public ViewHolder(View view) {
            super(view);
            item_title = (TextView) view.findViewById(R.id.item_title);
            item_source = (TextView) view.findViewById(R.id.item_source);
            list_item_local = (TextView) view.findViewById(R.id.list_item_local);
            comment_count = (TextView) view.findViewById(R.id.comment_count);
            click_count = (TextView) view.findViewById(R.id.click_count);
            publish_time = (TextView) view.findViewById(R.id.publish_time);
            right_image = (ImageView) view.findViewById(R.id.right_image);
            item_image_0 = (ImageView) view.findViewById(R.id.item_image_0);
            item_image_1 = (ImageView) view.findViewById(R.id.item_image_1);
            item_image_2 = (ImageView) view.findViewById(R.id.item_image_2);
            large_image = (ImageView) view.findViewById(R.id.large_image);
            item_image_layout = (LinearLayout) view.findViewById(R.id.item_image_layout);
            info_layout = (LinearLayout) view.findViewById(R.id.info_layout);
            item_content=(TextView) view.findViewById(R.id.item_content);
        }
    }
}
