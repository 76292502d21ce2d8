/*
 * 应急广播 is a paged list of emergency broadcasts built on BaseRecyclerViewActivity. It supplies the
 * hooks that class calls: the adapter, the request for one page, the parser from the response map
 * to a list, and the row type for caching. Tapping a row opens that broadcast's detail screen. The
 * menu's confirm item opens the screen for a new broadcast.
 */
package com.yl.helan.ui;

import android.view.Menu;
import android.view.MenuItem;

import com.yl.helan.R;
import com.yl.helan.adapter.BaseRecyclerAdapter;
import com.yl.helan.adapter.EmergencyRvAdapter;
import com.yl.helan.api.JsonUtils;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseRecyclerViewActivity;
import com.yl.helan.bean.Emergency;
import com.yl.helan.util.PageTransitionsUtils;

import java.util.List;
import java.util.Map;

/**
 * 应急广播: the paged list of emergency broadcasts (getEmergencyBroadcastList); a tap opens one,
 * the menu's item opens the screen that records a new one.
 */
public class EmergencyListActivity extends BaseRecyclerViewActivity<Emergency> {

    @Override
    protected int getActionBarTitle() {
        return R.string.emergency_broadcast;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected BaseRecyclerAdapter<Emergency> getRecyclerAdapter() {
        // The second argument is passed to EmergencyRvAdapter unchanged.
        return new EmergencyRvAdapter(mContext, 3);
    }

    @Override
    protected void requestData() {
        // Requests page mCurrentPage. The result goes to mHandler; both fields belong to the base
        // class.
        OKHttpApi.getEmergencyBroadcastList(mCurrentPage, mHandler);
    }

    @Override
    protected List<Emergency> parseList(Map map) {
        // Converts the response map into the broadcast list. The shared JsonUtils instance does
        // the parsing.
        return JsonUtils.getInstance().getEmergencyBroadcastList(map);
    }

    @Override
    protected Class<Emergency> getCacheClass() {
        // The class object of the row type, handed to the base class for its cache.
        return Emergency.class;
    }

    @Override
    public void onItemClick(int position, long itemId) {
        // mAdapter.getItem(position) supplies the tapped Emergency to the detail screen.
        PageTransitionsUtils.jumpEmergencyBroadcastDetailView(this, mAdapter.getItem(position));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.publish_activity_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the confirm item is handled here. Every other item falls through to the superclass.
        if (item.getItemId() == R.id.item_sure) {
            PageTransitionsUtils.jumpEmergencyBroadcastView(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
