/*
 * Builds the news tabs, one ItemNewFragment per chosen column, each receiving its Column under
 * INTENT_ENTITY. Columns come from the app context's user list, or else from the cached
 * USER_COLUMN list. With no region, or no columns anywhere, the user is sent to user management.
 * Returning from either screen, which share request code 100, clears every tab and rebuilds them.
 */
package com.yl.helan.viewpagerfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yl.helan.AppContext;
import com.yl.helan.adapter.ViewPageFragmentAdapter;
import com.yl.helan.base.ViewPagerFragment;
import com.yl.helan.bean.Column;
import com.yl.helan.bean.ListEntity;
import com.yl.helan.cache.CacheManager;
import com.yl.helan.fragment.ItemNewFragment;
import com.yl.helan.ui.NewChannelActivity;
import com.yl.helan.ui.UserManagerActivity;
import com.yl.helan.utils.StringUtils;
import com.yl.helan.util.UIHelper;

import java.util.List;

/**
 * 新闻资讯
 */
public class NewsViewPagerFragment extends ViewPagerFragment {

	private final static int REQUEST_COLUMN_MANAGE = 100;
	
	@Override
	protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
		readColumnCache(adapter);
	}

	@Override
	protected void onViewClick() {
		mImgColumn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(),  NewChannelActivity.class);
				startActivityForResult(intent, REQUEST_COLUMN_MANAGE);
			}
		});
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result code is not checked, so tabs are rebuilt even when the user backs out.
		if(requestCode == REQUEST_COLUMN_MANAGE){
			mTabsAdapter.removeAll();
			readColumnCache(mTabsAdapter);
		}
	}
	
	private void initColumn(List<Column> userList, ViewPageFragmentAdapter adapter){
		for (Column column : userList) {
			String name = column.getName();
			Class cls = ItemNewFragment.class;
			adapter.addTab(name, "tag", cls, getBundle(column));
		}
	}
	
	// 读取缓存中的栏目数据
	private void readColumnCache(ViewPageFragmentAdapter adapter) {
		String regionId = AppContext.getInstance().getUserRegionId();
		// An empty region or "0" counts as no region chosen, and no tabs are added.
		if (StringUtils.isEmpty(regionId) || "0".equals(regionId)) {
			jumpUserManager();
			return;
		}
		List<Column> userList = AppContext.getInstance().getUserColumnList();
		if(userList != null && userList.size() > 0){
			initColumn(userList, adapter);			
		}else{
			// Used only when the in-memory list is null or empty; an empty cached list builds zero
			// tabs without redirecting.
			ListEntity<Column> listEntity = CacheManager.readObject(getContext(),
					"USER_COLUMN");
			if(listEntity != null && listEntity.getList() != null){
				userList = listEntity.getList();
				initColumn(userList, adapter);
			}else{
				jumpUserManager();
			}
		}
	}
	
	private void jumpUserManager(){
		UIHelper.showToast(getActivity(), "请选择所属社区");
		Intent i = new Intent(getActivity(), UserManagerActivity.class);
		startActivityForResult(i, REQUEST_COLUMN_MANAGE);
	}
	
	private Bundle getBundle(Column column){
		Bundle bundle = new Bundle();
		bundle.putSerializable("INTENT_ENTITY", column);
		return bundle;
	}

	@Override
	protected void setScreenPageLimit() {
		mViewPager.setOffscreenPageLimit(0);
	}
}
