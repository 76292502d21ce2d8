/*
 * Fills an image grid in which each string is an image URL, loaded into the iv_pic view of an
 * item_node_content_pics cell. NodeContentAdapter creates one for each multi-image row and passes
 * it at most nine URLs.
 */
package com.yl.helan.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.yl.helan.R;
import com.yl.helan.utils.ImageManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PicsAdapter extends CommonAdapter<String> {
    public PicsAdapter(Context context, List<String> datas) {
        super(context, R.layout.item_node_content_pics,datas);
    }

    @Override
    protected void convert(ViewHolder holder, String url, int position) {
        ImageView iv_pic = holder.getView(R.id.iv_pic);
        ImageManager.getInstance().loadImage(mContext, url, iv_pic);
    }
}
