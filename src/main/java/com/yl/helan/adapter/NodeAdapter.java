/*
 * Binds each Node to an item_node row, loading its icon from the base URL plus the node's icon
 * path and showing its name; tapping the row opens NodeContentActivity with that node.
 */
package com.yl.helan.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.yl.helan.Constant;
import com.yl.helan.R;
import com.yl.helan.bean.Node;
import com.yl.helan.mvp.activity.NodeContentActivity;
import com.yl.helan.utils.ImageManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NodeAdapter extends CommonAdapter<Node> {
    public NodeAdapter(Context context, List<Node> datas) {
        super(context, R.layout.item_node, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final Node node, int position) {
        String icons = node.getIcons();
        // The icon path is joined straight onto Constant.getBaseUrl() with no separator, so the
        // path must carry any slash it needs.
        ImageManager.getInstance().loadImage(mContext,Constant.getBaseUrl() + icons, R.mipmap.ic_column_item_def_zero, (ImageView) holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_node_name, node.getName());
        // The lambda captures the node bound here, and each bind replaces the listener, so a
        // recycled view always opens its current item.
        holder.getConvertView().setOnClickListener(v -> jumpActivity(node));
    }

    private void jumpActivity(Node node) {
        Intent intent = new Intent(mContext, NodeContentActivity.class);
        intent.putExtra("bean", node);
        mContext.startActivity(intent);
    }
}
