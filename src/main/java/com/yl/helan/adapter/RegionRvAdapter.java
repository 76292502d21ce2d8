/*
 * Binds each TownStreet to an item_region row and marks the row selected when its code equals the
 * town id or the village id. The setters only store these ids, so rows already on screen change
 * only when they are bound again.
 */
package com.yl.helan.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.yl.helan.R;
import com.yl.helan.bean.TownStreet;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * A town or village list of the region popup; the row whose code is the chosen town (or village)
 * is shown selected.
 */
public class RegionRvAdapter extends CommonAdapter<TownStreet> {

    private String mTownRegionId;
    private String mRuralRegionId;

    public RegionRvAdapter(Context context, List<TownStreet> datas) {
        super(context, R.layout.item_region, datas);
    }

    public void setTownRegionId(String townRegionId) {
        mTownRegionId = townRegionId;
    }

    public void setRuralRegionId(String ruralRegionId) {
        mRuralRegionId = ruralRegionId;
    }

    @Override
    protected void convert(ViewHolder holder, TownStreet townStreet, int position) {
        holder.setText(R.id.tv_region_name, townStreet.getName());
        String code = townStreet.getCode();
        // TextUtils.equals treats two nulls as equal, so a row with a null code shows as selected
        // while the matching id is still unset.
        holder.getView(R.id.tv_region_name)
                .setSelected(TextUtils.equals(code, mTownRegionId) || TextUtils.equals(code, mRuralRegionId));
    }
}
