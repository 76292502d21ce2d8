/*
 * Binds emergency notices to list cells that show a title, contents, a formatted publish time and
 * a status. Like the other adapters here, it registers itself as the header callback and leaves
 * the header view unbound.
 */
package com.yl.helan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yl.helan.R;
import com.yl.helan.bean.Emergency;
import com.yl.helan.utils.StringUtils;

public class EmergencyRvAdapter extends BaseRecyclerAdapter<Emergency> implements BaseRecyclerAdapter.OnLoadingHeaderCallBack {
    public EmergencyRvAdapter(Context context, int mode) {
        super(context, mode);
        setOnLoadingHeaderCallBack(this);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new EmergencyRvAdapter.ViewHolder(mInflater.inflate(R.layout.list_cell_emergency, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Emergency emergency, int position) {
        EmergencyRvAdapter.ViewHolder mHolder = (EmergencyRvAdapter.ViewHolder) holder;
        mHolder.mTitle.setText(emergency.getTitle());
        mHolder.mContent.setText(emergency.getContents());
        // operate_time is the timestamp shown, formatted by StringUtils.friendly_time. Unlike the
        // item adapters, an empty time is passed on without substituting the current time.
        String time=emergency.getOperate_time();
        mHolder.mPublish.setText(StringUtils.friendly_time(time));
        // The status text goes into the view with id list_item_local, the same id ItemRvAdapter
        // uses for the type label.
        mHolder.mStatus.setText(emergency.getStatus());
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
        return new BaseRecyclerAdapter.HeaderViewHolder(mHeaderView);
    }

    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Views are looked up once per inflated cell and reused on every later bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle, mContent, mPublish, mStatus;

        public ViewHolder(View view) {
            super(view);
            mTitle = (TextView) view.findViewById(R.id.item_title);
            mContent = (TextView) view.findViewById(R.id.item_content);
            mPublish = (TextView) view.findViewById(R.id.publish_time);
            mStatus = (TextView) view.findViewById(R.id.list_item_local);
        }
    }
}
