package com.yl.helan.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.yl.helan.Constant;
import com.yl.helan.R;
import com.yl.helan.bean.Node;
import com.yl.helan.mvp.activity.ReleasePublishContentActivity;
import com.yl.helan.utils.ImageManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * One column a user may publish to, shown as an item_node cell (icon and name) in the 爆料 tab's
 * node pager; tapping it opens ReleasePublishContentActivity for that column.
 */
public class PublishNodeAdapter extends CommonAdapter<Node> {
    public PublishNodeAdapter(Context context, List<Node> datas) {
        super(context, R.layout.item_node, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final Node node, int position) {
        ImageManager.getInstance().loadImage(mContext, Constant.getBaseUrl() + node.getIcons(), R.mipmap.ic_column_item_def_zero, (ImageView) holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_node_name, node.getName());
        holder.getConvertView().setOnClickListener(v -> jumpActivity(node));
    }

    private void jumpActivity(Node node) {
        Intent intent = new Intent(mContext, ReleasePublishContentActivity.class);
        // ReleasePublishPresenter reads the column from the "bean" extra.
        intent.putExtra("bean", node);
        mContext.startActivity(intent);
    }
}
