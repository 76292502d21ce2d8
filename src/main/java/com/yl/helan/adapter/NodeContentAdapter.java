/*
 * Shows a list of NodeContent items in five row layouts: no image, one large image, an image grid,
 * and video rows with or without a cover. Each delegate's isForViewType chooses rows from the
 * item's style flags. Every convert first fills the shared title and the bottom line of author,
 * comment count and friendly time through drawTop and drawBottom, then adds its own images or type
 * label. The grid layout nests a PicsAdapter inside its own RecyclerView, which is rebuilt on each
 * bind.
 */
package com.yl.helan.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.yl.helan.R;
import com.yl.helan.bean.NodeContent;
import com.yl.helan.utils.DateUtil;
import com.yl.helan.utils.ImageManager;
import com.yl.helan.widget.MyItemViewDelegate;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NodeContentAdapter extends MultiItemTypeAdapter<NodeContent> {
    public NodeContentAdapter(Context context, List<NodeContent> datas) {
        super(context, datas);
        // Delegates are registered once, in the constructor, before any row is bound; each pairs a
        // layout id with the delegate that fills it.
        addItemType();
    }

    /**
     * 根据需求 添加item
     */
    private void addItemType() {
        addItemViewDelegate(new NoImageItem(R.layout.item_node_content_no_image));
        addItemViewDelegate(new OneImageItem(R.layout.item_node_content_one_image));
        addItemViewDelegate(new MultipleImageItem(R.layout.item_node_content_pic_more));
        addItemViewDelegate(new VideoPicItem(R.layout.item_node_content_video));
        addItemViewDelegate(new VideoNoPicItem(R.layout.item_node_content_no_pic_video));
    }

    /**
     * 绘制多图界面
     */
    class MultipleImageItem extends MyItemViewDelegate<NodeContent> {
        private MultipleImageItem(int layoutId) {
            super(layoutId);
        }

        @Override
        public boolean isForViewType(NodeContent item, int position) {
            return item.isMultipleImageStyle();
        }

        @Override
        public void convert(ViewHolder holder, NodeContent nodeContent, int position) {
            drawTop(holder, nodeContent);
            drawBottom(holder, nodeContent);
            // The grid gets a new layout manager and PicsAdapter on every bind, because the
            // recycled inner RecyclerView may still hold the previous item's images.
            drawRecyclerView(holder, nodeContent.getImglists());
        }
    }

    /**
     * 绘制大图标准界面
     */
    class OneImageItem extends MyItemViewDelegate<NodeContent> {
        private OneImageItem(int layoutId) {
            super(layoutId);
        }

        @Override
        public boolean isForViewType(NodeContent item, int position) {
            return item.isOneImageStyle();
        }

        @Override
        public void convert(ViewHolder holder, NodeContent nodeContent, int position) {
            drawTop(holder, nodeContent);
            drawBottom(holder, nodeContent);

            // Only the first URL is shown in the large image; a null or empty list starts no load.
            List<String> imglists = nodeContent.getImglists();
            if (imglists != null && imglists.size() > 0) {
                String url = imglists.get(0);
                ImageManager.getInstance().loadImage(mContext, url, (ImageView) holder.getView(R.id.iv_big));
            }
        }
    }

    /**
     * 绘制无图界面
     */
    class NoImageItem extends MyItemViewDelegate<NodeContent> {
        private NoImageItem(int layoutId) {
            super(layoutId);
        }

        @Override
        public boolean isForViewType(NodeContent item, int position) {
            // Also the types with no row of their own (征询, 答题, ...): every item gets a row.
            return !item.isOneImageStyle() && !item.isMultipleImageStyle() && !item.isVideoOrMonitor();
        }

        @Override
        public void convert(ViewHolder holder, NodeContent nodeContent, int position) {
            drawTop(holder, nodeContent);
            drawBottom(holder, nodeContent);
        }
    }

    /**
     * 绘制有图标视频的界面
     */
    class VideoPicItem extends MyItemViewDelegate<NodeContent> {
        private VideoPicItem(int layoutId) {
            super(layoutId);
        }

        @Override
        public boolean isForViewType(NodeContent item, int position) {
            return item.isVideoHavePic();
        }

        @Override
        public void convert(ViewHolder holder, NodeContent nodeContent, int position) {
            drawTop(holder, nodeContent);
            drawBottom(holder, nodeContent);

            String type = nodeContent.getType();
            // Both window and full-screen video types are labelled with the single string "视频";
            // any other type string is shown as it comes.
            if ("窗口视频".equals(type) || "全屏视频".equals(type)) {
                holder.setText(R.id.tv_type, "视频");
            } else {
                holder.setText(R.id.tv_type, type);
            }

            //视频封面
            List<String> imglists = nodeContent.getImglists();
            if (imglists != null && imglists.size() > 0) {
                String url = imglists.get(0);
                ImageManager.getInstance().loadImage(mContext, url, (ImageView) holder.getView(R.id.iv_image));
            }
        }
    }

    /**
     * 绘制无图标视频的界面
     */
    class VideoNoPicItem extends MyItemViewDelegate<NodeContent> {
        private VideoNoPicItem(int layoutId) {
            super(layoutId);
        }

        @Override
        public boolean isForViewType(NodeContent item, int position) {
            return item.isVideoNoPic();
        }

        @Override
        public void convert(ViewHolder holder, NodeContent nodeContent, int position) {
            drawTop(holder, nodeContent);
            drawBottom(holder, nodeContent);
            String type = nodeContent.getType();
            // Same labelling as VideoPicItem, but no cover image is loaded.
            if ("窗口视频".equals(type) || "全屏视频".equals(type)) {
                holder.setText(R.id.tv_type, "视频");
            } else {
                holder.setText(R.id.tv_type, type);
            }
        }
    }

    /**
     * 绘制标题
     */
    private void drawTop(ViewHolder holder, NodeContent nodeContent) {
        holder.setText(R.id.tv_title, nodeContent.getTitle());
    }

    /**
     * 绘制标题底部，用户、评论数、时间
     */
    private void drawBottom(ViewHolder holder, NodeContent nodeContent) {
        // Example: empty name and 12 comments give "admin  12评论  " followed by the friendly form
        // of operate_time; the double spaces separate the three parts.
        String operate_time = nodeContent.getOperate_time();
        String name = nodeContent.getName();
        if (TextUtils.isEmpty(name)) {
            name = "admin";
        }
        operate_time = DateUtil.getFriendlyTime(operate_time);
        holder.setText(R.id.tv_desc, name + "  "+ nodeContent.getCommentsnum() +"评论" + "  " + operate_time);
    }

    /**
     * 绘制多张图片的recyclerview，最多显示9张
     */
    private void drawRecyclerView(ViewHolder holder, List<String> imgurls) {
        RecyclerView rv_imgs = holder.getView(R.id.rv_pics);
        int size = imgurls.size();
        // Two or four images use two columns, giving a 1x2 or 2x2 block; every other count,
        // including 0, uses three. Example: 5 images → 3 columns, with rows of 3 and 2.
        int spanCount = (size == 4 || size == 2) ? 2 : 3;
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);
        rv_imgs.setLayoutManager(layoutManager);
        // More than nine URLs are cut to the first nine with subList, which is a view backed by
        // the item's list rather than a copy. Example: 12 images → 9 shown in a 3x3 grid.
        if(imgurls.size() > 9) {
            rv_imgs.setAdapter(new PicsAdapter(mContext, imgurls.subList(0,9)));
        } else {
            rv_imgs.setAdapter(new PicsAdapter(mContext, imgurls));
        }

    }

}
