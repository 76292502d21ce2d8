/*
 * Feeds a grid of photo entries, where each cell shows a rounded image loaded from the entry's
 * image URL along with its title. Cells are reused through the standard convertView pattern: a new
 * view stores its looked-up children in a Holder tag, and a recycled view fetches that tag back
 * instead of searching again.
 */
package com.yl.helan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yl.helan.R;
import com.yl.helan.bean.Consult;
import com.yl.helan.utils.ImageManager;

import java.util.List;

/**
 * 图集适配器
 */
public class PhotoConsultGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list passed in is kept as given, not copied, so changes to it appear after
     * notifyDataSetChanged. It must not be null, since getCount calls size on it.
     */
    private List<Consult> listItems;

    public PhotoConsultGridAdapter(Context context, List<Consult> data) {
        this.context = context;
        listItems = data;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Consult getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so the ids cannot tell entries apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.gridview_photo_item, null);
            holder = new Holder();
            holder.iv_reproduct = (RoundedImageView) convertView.findViewById(R.id.iv_reproduct);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        Consult media = listItems.get(position);
        holder.tv_name.setText(media.getTitle());
        String mediaUrl = media.getImageUrl();
        ImageManager.getInstance().loadImage(context, mediaUrl, holder.iv_reproduct);
        return convertView;
    }


    class Holder {
        RoundedImageView iv_reproduct;
        ImageView iv_icon;
        TextView tv_name;
    }

}
