/*
 * Shows the contents of one column as a paged recycler list whose header is a grid of sub-columns.
 * The column arrives in the fragment bundle and supplies both the catalog id and the node code
 * used to request pages. Each reply carries both the items and the sub-column list. parseList
 * hands the sub-columns to mSubHandler, which refills the grid and shows the header, or hides the
 * header when none came. Tapping an item opens its detail page; for items whose type id is not 9,
 * it also raises the click count locally and reports the click to the server.
 */
package com.yl.helan.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.yl.helan.AppConfig;
import com.yl.helan.R;
import com.yl.helan.adapter.BaseRecyclerAdapter;
import com.yl.helan.adapter.ItemRvAdapter;
import com.yl.helan.adapter.SubColumnGridAdapter;
import com.yl.helan.api.JsonUtils;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseGeneralRecyclerFragment;
import com.yl.helan.bean.Column;
import com.yl.helan.bean.Item;
import com.yl.helan.bean.ItemNodeResult;
import com.yl.helan.bean.SubColumn;
import com.yl.helan.util.PageTransitionsUtils;
import com.yl.helan.widget.BaseGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ItemNewFragment extends  BaseGeneralRecyclerFragment<Item> {
	
	/**
	 * Backing list shared with mSubColumnAdapter; it is cleared and refilled in place so the
	 * adapter keeps the same reference.
	 */
	private List<SubColumn> mSubColumnList = new ArrayList<>();
	private SubColumnGridAdapter mSubColumnAdapter;
	private Column column;
	private View mHeaderView;
	
	@Override
	protected void initBundle(Bundle bundle) {
		super.initBundle(bundle);
		if(bundle!=null){
			// Expects a Column under INTENT_ENTITY whenever a bundle is present; mCatalog takes
			// that column's id.
			column=(Column) bundle.getSerializable("INTENT_ENTITY");
			mCatalog=column.getId();
		}
	}

	@Override
	public void initData() {
		//添加头栏目
		mHeaderView = View.inflate(getContext(), R.layout.head_view_item, null);
		mSubColumnAdapter = new SubColumnGridAdapter(getContext(), mSubColumnList);
		BaseGridView mSubGvColumn = (BaseGridView) mHeaderView.findViewById(R.id.gv_subColumn);
		mSubGvColumn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				SubColumn item = mSubColumnAdapter.getItem(position);
				if (item != null) {
					//跳转到SubColumnListView
					PageTransitionsUtils.jumpSubColumnListView(getActivity(), item);
					getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				}
			}
		});
		mSubGvColumn.setAdapter(mSubColumnAdapter);
		// The sub-column grid is wired up before super.initData(); the header and server time go
		// onto mAdapter afterwards.
		super.initData();
		mAdapter.setHeaderView(mHeaderView);
		mAdapter.setSystemTime(AppConfig.getAppConfig(getActivity()).get("system_time"));
	}
	
	
	@Override
	public void onItemClick(int position, long kindId_) {
		final Item item = mAdapter.getItem(position);
		if (item != null) {
			PageTransitionsUtils.jumpItemDetailView(getActivity(), item);
			getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			// Items with type id 9 open without a count change. For the others, click_num is
			// parsed as a decimal integer, so "12" becomes "13", before the row is redrawn and the
			// click is sent to the server.
			if (!"9".equals(item.getTypeid())) {
				String clickNum = item.getClick_num();
				item.setClick_num((Integer.parseInt(clickNum) + 1) + "");
				mAdapter.updateItem(position);
				OKHttpApi.saveItemDataClickNum(String.valueOf(item.getId()), mClickNumHandler);
			}
		}
	}
	
	public void sendMessage(int what, List<SubColumn> listEntity) {
		Message msg = new Message();
		msg.what = what;
		msg.obj = listEntity;
		// Posting through mSubHandler runs the grid update on the thread that created the handler,
		// whichever thread calls parseList.
		mSubHandler.sendMessage(msg);
	}
	
	private OKHttp mClickNumHandler = new OKHttp() {
		@Override
		public void httpSuccess(Double resultCode, Map map) {
		}
		
		@Override
		public void httpFailure(int statusCode, String responseStr) {
		}
		
		@Override
		public void httpPareException(String msg) {
		}
	};
	
	@Override
	protected List<Item> parseList(Map map) {
		List<Item> mListData = null;
		ItemNodeResult nodeResultEntity = JsonUtils.getInstance().getNodeContents(map);
		if (nodeResultEntity != null) {
			mListData = nodeResultEntity.getItems();
			List<SubColumn> listEntity = nodeResultEntity.getNodelists();
			// Message 1 carries a non-empty sub-column list; message 2 is sent for an empty or
			// null list and only hides the header.
			if (listEntity != null && listEntity.size() > 0) {
				sendMessage(1, listEntity);
			} else {
					//设置子栏目失败
				sendMessage(2, listEntity);
			}
		}
		return mListData;
	}
	
	private Handler mSubHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					List<SubColumn> list = (List<SubColumn>) msg.obj;
					mSubColumnList.clear();
					mSubColumnList.addAll(list);
					mSubColumnAdapter.notifyDataSetChanged();
					mAdapter.getHeaderView().setVisibility(View.VISIBLE);
					break;
				case 2:
					//设置子栏目失败
					mAdapter.getHeaderView().setVisibility(View.GONE);
					break;
				default:
					break;
			}
			super.handleMessage(msg);
		}
	};
	
	@Override
	protected void requestData() {
		if (column != null) {
			//请求数据
			OKHttpApi.getColumnContentNew(column.getNode_code(), mCurrentPage, mHandler);
		}
	}
	
	@Override
	protected BaseRecyclerAdapter<Item> getRecyclerAdapter() {
		return new ItemRvAdapter(getActivity(), 3);
	}
	
	@Override
	protected Class<Item> getCacheClass() {
		return Item.class;
	}
}
