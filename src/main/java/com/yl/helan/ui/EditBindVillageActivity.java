/*
 * Lets the logged-in user pick a three-level location (region, town, community) and send the
 * chosen community code to the server. Each level's TextView holds the picked name as its text and
 * the matching code as its tag. The town and community pickers read the tag of the level above,
 * fetch its children with OKHttpApi.getRegionData and show them in an AreaPicker. Changing a
 * higher level clears the levels below it. initData prefills all three views from the stored bind
 * name and region id. The confirm item sends the community tag through bindUserVillage, and on
 * success the names and code are saved locally before the screen closes.
 */
package com.yl.helan.ui;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.yl.helan.AppContext;
import com.yl.helan.R;
import com.yl.helan.api.HttpResultCode;
import com.yl.helan.api.JsonUtils;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.bean.Area;
import com.yl.helan.bean.User;
import com.yl.helan.utils.StringUtils;
import com.yl.helan.util.TDevice;
import com.yl.helan.util.UIHelper;
import com.yl.helan.widget.datepicker.AddressPicker;
import com.yl.helan.widget.datepicker.AreaPicker;
import com.yl.helan.widget.datepicker.bean.Province;

import java.util.List;
import java.util.Map;

/**
 * 区域选择Activity
 * 
 */
public class EditBindVillageActivity extends BaseActivity {

	/**
	 * The three rows are the tap targets, bound by the generated injector; they only get click
	 * listeners when UIHelper.judgeUserBindRegion() is nonzero.
	 */
	@BindView(R.id.rl_user_dz)
	RelativeLayout mRlRegionAddress;// 地址(区域)
	@BindView(R.id.rl_user_zj)
	RelativeLayout mRlTownAddress;// 地址(镇街)
	@BindView(R.id.rl_user_sq)
	RelativeLayout mRlCommunityAddress;// 地址(社区)

	/**
	 * Text is the shown name and tag is its code; onTownAddress, onCommunityAddress and
	 * saveUserInfoData read these tags rather than any separate field.
	 */
	@BindView(R.id.tv_user_dz)
	TextView mTextRegionAddress;// 地址(区域)
	@BindView(R.id.tv_user_zj)
	TextView mTextTownAddress;// 地址(镇街)
	@BindView(R.id.tv_user_sq)
	TextView mTextCommunityAddress;// 地址(社区)

	/**
	 * Filled from the user's region id in initData; it stays "" when no user is logged in or no
	 * bind name is stored.
	 */
	private String originalCommunityCode = "";// 绑定的用户小区id

	private InputMethodManager imm;

	@Override
	protected void initWindow() {
		super.initWindow();

		imm = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		// Keeps the soft keyboard hidden when the window first appears.
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected int getActionBarTitle() {
		return R.string.user_bind_village;
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_bind_villager;
	}

	@Override
	public void initWidget() {

		// 判断用户绑定区域
		int resultInt = UIHelper.judgeUserBindRegion();

		// With 0 no row gets a listener and onCreateOptionsMenu hides the confirm item, so the
		// prefilled location cannot be changed or resent.
		if (resultInt != 0) {
			mRlRegionAddress.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					onAddress2Picker(v);
				}
			});

			mRlTownAddress.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					onTownAddress();
				}
			});

			mRlCommunityAddress.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					onCommunityAddress();
				}
			});
		}
	}

	/**
	 * 点击镇街查询相关信息
	 */
	private void onTownAddress() {
		// 获取地区id
		String countyId = (String) mTextRegionAddress.getTag();

		// The region tag is set by onAddress2Picker or initData and emptied when cleared; without
		// it there is no parent code to query, so the user is asked to pick a region first.
		if (StringUtils.isEmpty(countyId)) {
			UIHelper.showToast(this, "\u8bf7\u5148\u9009\u62e9\u5730\u533a!");
			return;
		}

		// Checked after the tag, so a missing region is reported before a missing network;
		// otherwise the towns under countyId are requested and mGetTownInfoHandler opens the
		// picker.
		if (!TDevice.hasInternet()) {
			AppContext.showToastShort("\u5f53\u524d\u6ca1\u6709\u53ef\u7528\u7684\u7f51\u7edc\u94fe\u63a5");
			return;// 不加载
		}

		// 查询镇街列表信息
		OKHttpApi.getRegionData(countyId, mGetTownInfoHandler);
	}

	/**
	 * 点击社区查询相关信息
	 */
	private void onCommunityAddress() {
		// 获取镇街id
		String townId = (String) mTextTownAddress.getTag();

		// The town tag is cleared whenever the region changes, so this also forces a town to be
		// re-picked after a region change.
		if (StringUtils.isEmpty(townId)) {
			UIHelper.showToast(this, "\u8bf7\u5148\u9009\u62e9\u9547\u8857!");
			return;
		}

		// Same network guard as the town step; the reply goes to mGetCommunityInfoHandler, which
		// fills the community view.
		if (!TDevice.hasInternet()) {
			AppContext.showToastShort("\u5f53\u524d\u6ca1\u6709\u53ef\u7528\u7684\u7f51\u7edc\u94fe\u63a5");
			return;// 不加载
		}

		// 查询小区列表信息
		OKHttpApi.getRegionData(townId, mGetCommunityInfoHandler);
	}

	/**
	 * 弹出设置的地点(先查到返回值，再传入该方法)
	 */
	private void onPopUpAddressPicker(final TextView textView,
			List<Area> areaList) {

		// Shared by both list handlers: textView tells which level is being set, and the picked
		// Area's name and code become its text and tag.
		AreaPicker picker = new AreaPicker(this, areaList);
		picker.setOnOptionPickListener(new AreaPicker.OnOptionPickListener() {
			@Override
			public void onOptionPicked(Area area) {

				// Only the town level clears the community below it, and only when the picked name
				// differs from the shown one; picking the same town again keeps the community.
				if (textView.getId() == mTextTownAddress.getId()) {
					if (!area.getName().equals(
							mTextTownAddress.getText().toString())) {
						mTextCommunityAddress.setText("");
						mTextCommunityAddress.setTag("");
					}
				}

				textView.setText(area.getName());
				textView.setTag(area.getCode());
			}
		});
		picker.show();
	}

	/**
	 * 弹出设置的地址
	 */
	public void onAddress2Picker(View view) {
		// The region level comes from a list fetched through UIHelper.getCityList, not from
		// OKHttpApi; a null list shows no picker.
		List<Province> provinces = UIHelper.getCityList(this);

		if (provinces == null) {
			return;
		}

		AddressPicker picker = new AddressPicker(this, provinces);
		picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
			@Override
			public void onAddressPicked(String province, String city,
					String county, String curCountyId) {

				// Parts are joined with no separator, e.g. "A" + "B" + "C" gives "ABC". That
				// string is what the change check below and saveBindUserRegion use.
				String curAddress = province + city + county;// 合并地址

				// A different region makes both lower selections invalid, so their text and tags
				// are emptied and must be picked again.
				if (!curAddress.equals(mTextRegionAddress.getText().toString())) {
					mTextTownAddress.setText("");
					mTextTownAddress.setTag("");

					mTextCommunityAddress.setText("");
					mTextCommunityAddress.setTag("");
				}

				mTextRegionAddress.setText(curAddress);
				// curCountyId becomes the parent code that onTownAddress sends.
				mTextRegionAddress.setTag(curCountyId);
			}
		});
		picker.show();
	}

	// 获取社区
	private OKHttp mGetCommunityInfoHandler = new OKHttp() {

		@Override
		public void httpSuccess(Double resultCode, Map map) {
			// 0 parses the map into areas and opens the community picker; 20013 and every other
			// code show different toasts and open nothing.
			if (0 == resultCode) {
				List<Area> data = JsonUtils.getInstance().getRegionData(map);

				onPopUpAddressPicker(mTextCommunityAddress, data);
			} else if (HttpResultCode.NO_DATA_CODE == resultCode) {
				UIHelper.showToast(mContext, "\u6ca1\u6709\u67e5\u8be2\u5230\u76f8\u5173\u6570\u636e!");
			} else {
				UIHelper.showToast(mContext, "\u67e5\u8be2\u6570\u636e\u5931\u8d25!");
			}
		}

		@Override
		public void httpFailure(int statusCode, String responseStr) {
			// Transport and parse failures show the same toast as an unknown result code.
			UIHelper.showToast(mContext, "\u67e5\u8be2\u6570\u636e\u5931\u8d25!");
		}

		@Override
		public void httpPareException(String msg) {
			UIHelper.showToast(mContext, "\u67e5\u8be2\u6570\u636e\u5931\u8d25!");
		}

	};

	// 获取镇街
	private OKHttp mGetTownInfoHandler = new OKHttp() {

		@Override
		public void httpSuccess(Double resultCode, Map map) {
			// Same handling as the community handler, but it fills the town view, whose picker
			// then clears the community if the town changes.
			if (0 == resultCode) {
				List<Area> data = JsonUtils.getInstance().getRegionData(map);

				onPopUpAddressPicker(mTextTownAddress, data);
			} else if (HttpResultCode.NO_DATA_CODE == resultCode) {
				UIHelper.showToast(mContext, "\u6ca1\u6709\u67e5\u8be2\u5230\u76f8\u5173\u6570\u636e!");
			} else {
				UIHelper.showToast(mContext, "\u67e5\u8be2\u6570\u636e\u5931\u8d25!");
			}
		}

		@Override
		public void httpFailure(int statusCode, String responseStr) {
			UIHelper.showToast(mContext, "\u67e5\u8be2\u6570\u636e\u5931\u8d25!");
		}

		@Override
		public void httpPareException(String msg) {
			UIHelper.showToast(mContext, "\u67e5\u8be2\u6570\u636e\u5931\u8d25!");
		}

	};

	/**
	 * Receives the bind request from saveUserInfoData; every callback first hides the wait dialog
	 * that method opened.
	 */
	private final OKHttp mHandler = new OKHttp() {

		@Override
		public void httpSuccess(Double resultCode, Map map) {
			hideWaitDialog();

			// The local copy is written only on success, from the current views, before the screen
			// is closed.
			if (0 == resultCode) {
				AppContext.showToast("\u7ed1\u5b9a\u7528\u6237\u533a\u57df\u6210\u529f!");

				// 保存绑定区域信息到本地
				saveBindUserRegion();

				onBackPressed();
				finish();
			} else {
				// Server-side failures append the map's desc entry to the message.
				AppContext
						.showToast("\u7ed1\u5b9a\u7528\u6237\u533a\u57df\u5931\u8d25" + StringUtils.getMapStr(map.get("desc")));
			}
		}

		@Override
		public void httpFailure(int statusCode, String responseStr) {
			hideWaitDialog();
			AppContext.showToast("\u7ed1\u5b9a\u7528\u6237\u533a\u57df\u5931\u8d25" + responseStr);
		}

		@Override
		public void httpPareException(String msg) {
			hideWaitDialog();
			UIHelper.showToast(mContext, "\u7ed1\u5b9a\u7528\u6237\u533a\u57df\u5931\u8d25!" + msg);
		}
	};

	/**
	 * 保存绑定区域数据到本地用户
	 */
	private void saveBindUserRegion() {
		// Names are joined with "@" in region, town, community order, e.g. "R@T@C"; initData
		// splits a bind name on "@" in this same order, so the order must match.
		String bindAddr = mTextRegionAddress.getText().toString() + "@"
				+ mTextTownAddress.getText().toString() + "@"
				+ mTextCommunityAddress.getText().toString();

		String addregid = (String) mTextCommunityAddress.getTag();

		AppContext.getInstance().saveBindRegionInfo(addregid, bindAddr);
	}

	/**
	 * 保存用户的信息
	 */
	private void saveUserInfoData() {

		String commName = mTextCommunityAddress.getText().toString();

		// Only the community is checked: changing the region or town clears it, so a nonempty
		// value was prefilled or picked under the current town.
		if (StringUtils.isEmpty(commName)) {
			UIHelper.showToast(mContext, "\u6240\u9009\u533a\u57df\u4e0d\u80fd\u4e3a\u7a7a!");
			return;
		}

		// 获取编码
		String addregid = (String) mTextCommunityAddress.getTag();

		// Hidden again in every mHandler callback.
		showWaitDialog("\u6b63\u5728\u4fee\u6539\u7528\u6237\u4fe1\u606f......");
		OKHttpApi.bindUserVillage(addregid, mHandler);
	}

	@Override
	public void initData() {
		User user = AppContext.getInstance().getLoginUser();

		// Nothing is prefilled without a logged-in user with a nonzero id and a stored bind name.
		if (user != null && StringUtils.toInt(user.getId(), 0) != 0) {

			String addre = user.getBindRegionName();// 绑定区域名称

			if (StringUtils.isEmpty(addre)) {
				return;
			}

			try {
				String addreCode = user.getRegionId();

				originalCommunityCode = addreCode;// 以前选择id

				// Expects three "@" parts. Fewer parts throw inside the try, which leaves the
				// later views and all three tags unset.
				String[] address = addre.split("@");

				mTextRegionAddress.setText(address[0]);
				mTextTownAddress.setText(address[1]);
				mTextCommunityAddress.setText(address[2]);

				// 地址Id
				String countyId = addreCode.substring(0, addreCode.length() - 6);
				// The county code is the region id with its last six characters replaced by zeros,
				// e.g. 123456789012 gives 123456000000.
				countyId += "000000";

				// The town code replaces only the last three, e.g. 123456789012 gives
				// 123456789000; an id shorter than six characters throws before any tag is set.
				String townId = addreCode.substring(0, addreCode.length() - 3);
				townId += "000";

				// With these tags set, the town and community pickers work without first picking
				// the region again.
				mTextRegionAddress.setTag(countyId);
				mTextTownAddress.setTag(townId);
				mTextCommunityAddress.setTag(addreCode);
			} catch (Exception e) {
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case android.R.id.home:
			this.onBackPressed();
			finish();
			break;

		// saveUserInfoData validates before sending, so a tap with no community only shows a
		// toast.
		case R.id.item_sure:
			// 保存用户信息
			saveUserInfoData();

			break;

		default:
			break;
		}

		// Every item, including unknown ones, is reported as handled.
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.choice_activity_menu, menu);

		MenuItem itemSure = menu.findItem(R.id.item_sure);

		// 判断用户是否绑定小区
		int resultInt = UIHelper.judgeUserBindRegion();

		// Mirrors initWidget: a 0 result hides the confirm item, so only an editable screen can
		// submit.
		if (resultInt == 0) {
			itemSure.setVisible(false);
		} else {
			// 设置为true, 没有绑定小区
			itemSure.setVisible(true);
		}

		return true;
	}

}
