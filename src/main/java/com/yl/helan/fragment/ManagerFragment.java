/*
 * Admin tab with two image buttons, one for emergency broadcasts and one for adding column
 * content. Each tap first asks UIHelper.judgeUserBindRegion for the user's bound-region state and
 * opens the matching screen only when that state is 0.
 */
package com.yl.helan.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.base.BaseFragment;
import com.yl.helan.ui.EditBindVillageActivity;
import com.yl.helan.utils.ImageManager;
import com.yl.helan.util.PageTransitionsUtils;
import com.yl.helan.util.UIHelper;

public class ManagerFragment extends BaseFragment {
	
	@BindView(R.id.iv_emergencyBroadcast)
	ImageView mEmergencyBroadcast;//添加突发事件
	@BindView(R.id.iv_addColumnContent)
	ImageView mAddColumnContent;//添加栏目信息
	
	
	@Override
	public void initData() {
	
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_tab_manager;
	}
	
	@Override
	public void initWidget(View root) {
		// Images are loaded scaled to the view width; both fields must already be bound when
		// initWidget runs.
		ImageManager.getInstance().loadIntoUseFitWidth(mContext, R.drawable.m_1, mEmergencyBroadcast);
		ImageManager.getInstance().loadIntoUseFitWidth(mContext, R.drawable.m_2, mAddColumnContent);
		mEmergencyBroadcast.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onEmergencyBroadcastClick();
			}
		});
		
		mAddColumnContent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onAddColumnClick();
			}
		});
	}
	
	/**
	 * 管理员点击添加栏目内容
	 */
	private void onAddColumnClick() {
		// Code 0 opens column management, 1 shows a pending-review toast, and any other value
		// sends the user to bind a region.
		int requestCode = UIHelper.judgeUserBindRegion();
		if (requestCode == 0) {
			PageTransitionsUtils.jumpColumnManagerView(getContext());
			//跳转到ColumnManagerActivity，获取相应的栏目
		} else if (requestCode == 1) {//本地已缓存，但未审核
			UIHelper.showToast(getContext(), "您绑定的区域还没有通过审核,请耐心等待...");
		} else {
			redirectToLoginView();
		}
	}
	
	/**
	 * 用户点击添加突发事件，根据用户绑定区域的状态跳转
	 */
	private void onEmergencyBroadcastClick() {
		// Same three-way branch as onAddColumnClick; code 0 leads to the emergency broadcast list.
		int requestCode = UIHelper.judgeUserBindRegion();
		if (requestCode == 0) {
			PageTransitionsUtils.jumpEmergencyBroadcastListView(getContext());
			
		} else if (requestCode == 1) {//本地已缓存，但未审核
			UIHelper.showToast(getContext(), "您绑定的区域还没有通过审核,请耐心等待...");
			
		} else {
			redirectToLoginView();
		}
	}
	
	/**
	 * 跳转到绑定区域的视图
	 */
	private void redirectToLoginView() {
		// Opens the region-binding screen for a result, with request code 100.
		Intent intent = new Intent(getActivity(), EditBindVillageActivity.class);
		startActivityForResult(intent, 100);
	}
}
