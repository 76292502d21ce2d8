/*
 * Lets a logged-in user edit their profile (name, nickname, sex, birthday, a three-level address
 * of region, town and community) and change the avatar. initData fills the fields from the login
 * user, and pickers and network lookups then update the text views; each address view's tag holds
 * the code of the chosen entry. The address levels must be chosen in order: the town lookup needs
 * the region tag and the community lookup needs the town tag, and changing a higher level clears
 * the levels below it. The menu's confirm item saves every field, joining the address names with
 * "@"; on success a changed community code triggers a column re-fetch before the screen closes. An
 * avatar picked from the selector comes back through onActivityResult and is uploaded right away.
 */
package com.yl.helan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yl.helan.AppContext;
import com.yl.helan.R;
import com.yl.helan.api.HttpResultCode;
import com.yl.helan.api.JsonUtils;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.bean.Area;
import com.yl.helan.bean.Column;
import com.yl.helan.bean.ListEntity;
import com.yl.helan.bean.User;
import com.yl.helan.mvp.activity.LoginActivity;
import com.yl.helan.util.ColumnHandler;
import com.yl.helan.utils.ImageManager;
import com.yl.helan.util.PictureSelectorUtils;
import com.yl.helan.utils.StringUtils;
import com.yl.helan.util.TDevice;
import com.yl.helan.util.UIHelper;
import com.yl.helan.widget.datepicker.AddressPicker;
import com.yl.helan.widget.datepicker.AreaPicker;
import com.yl.helan.widget.datepicker.DatePicker;
import com.yl.helan.widget.datepicker.OptionPicker;
import com.yl.helan.widget.datepicker.SexPicker;
import com.yl.helan.widget.datepicker.bean.Province;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The screen runs in one of two modes, chosen from the launching intent in getActionBarTitle, and
 * works with the bound view fields declared below.
 */
public class UserManagerActivity extends BaseActivity {

	/**
	 * Tapping this row opens the single-image selector, whose result is handled in
	 * onActivityResult.
	 */
	@BindView(R.id.rl_user_icon)
	RelativeLayout mUserImage;

	@BindView(R.id.rl_user_xb)
	RelativeLayout mSex;

	@BindView(R.id.rl_user_sr)
	RelativeLayout mBirthday;

	/**
	 * The three address rows each open a picker; the town and community rows first need a code
	 * from the level above.
	 */
	@BindView(R.id.rl_user_dz)
	RelativeLayout mRlRegionAddress;

	@BindView(R.id.rl_user_zj)
	RelativeLayout mRlTownAddress;

	@BindView(R.id.rl_user_sq)
	RelativeLayout mRlCommunityAddress;

	@BindView(R.id.iv_user_icon)
	ImageView mImageUserIcon;

	@BindView(R.id.tv_user_mc)
	EditText mTextName;

	@BindView(R.id.tv_user_nc)
	EditText mTextNickName;

	@BindView(R.id.tv_user_xb)
	TextView mTextSex;

	@BindView(R.id.tv_user_sr)
	TextView mTextBirthday;

	/**
	 * Its tag holds the county id chosen in AddressPicker, or the derived area id from
	 * initLoginInfo; the town lookup sends it as the parent code.
	 */
	@BindView(R.id.tv_user_dz)
	TextView mTextRegionAddress;

	/**
	 * Its tag holds the town code, which the community lookup sends as the parent code.
	 */
	@BindView(R.id.tv_user_zj)
	TextView mTextTownAddress;

	/**
	 * Its tag holds the community code that is saved as addressId and compared with
	 * originalCommunityCode after a save.
	 */
	@BindView(R.id.tv_user_sq)
	TextView mTextCommunityAddress;

	/**
	 * Shown only when mIsInfo is true.
	 */
	@BindView(R.id.ll_top)
	LinearLayout mRLlTop;

	// 用来输入法
	private InputMethodManager imm;
	/**
	 * The anonymous handlers below use this to start activities, because `this` inside them is the
	 * handler and not the screen.
	 */
	private Activity mActivity;
	/**
	 * The compressed path of the last picked image; it is used for the upload and then shown in
	 * the avatar view once the server accepts it.
	 */
	private String mUserFacePath;
	/**
	 * The community code loaded from the login user; it stays empty when the user has no region
	 * name.
	 */
	private String originalCommunityCode = "";
	/**
	 * Set in getActionBarTitle and read in initWidget; it is true until getActionBarTitle has run.
	 */
	private boolean mIsInfo = true;

	@Override
	protected void initWindow() {
		super.initWindow();
		mActivity = this;
		// Used in editUserInfo to close the keyboard before saving.
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Keeps the keyboard closed when the screen opens, even though the name fields are
		// EditTexts.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected int getActionBarTitle() {
		String type = getIntent().getStringExtra("INTENT_ENTITY");

		int str;
		// Only the exact extra "hide" switches to the village-update mode; a missing extra or any
		// other value gives the user-manager mode.
		if ("hide".equals(type)) {
			mIsInfo = false;
			str = R.string.update_village;
		} else {
			mIsInfo = true;
			str = R.string.user_manager;
		}
		return str;
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_user_manager;
	}

	@Override
	public void initWidget() {
		mUserImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showClickAvatar();
			}
		});

		mBirthday.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onYearMonthDayPicker(v);
			}
		});

		mSex.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onSexPicker(v);
			}
		});

		mRlRegionAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onAddress2Picker(v);
			}
		});

		mRlTownAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onTownAddress();
			}
		});

		mRlCommunityAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCommunityAddress();
			}
		});

		if (mIsInfo) {
			mRLlTop.setVisibility(View.VISIBLE);
		} else {
			mRLlTop.setVisibility(View.GONE);
		}
	}

	/**
	 * 镇街
	 */
	private void onTownAddress() {
		// The tag is unset until a region is picked or loaded, so the user is told to pick a
		// region first.
		String countyId = (String) mTextRegionAddress.getTag();
		if (StringUtils.isEmpty(countyId)) {
			UIHelper.showToast(UserManagerActivity.this, "请先选择地区!");
		} else {
			if (!TDevice.hasInternet()) {
				AppContext.showToastShort("当前没有可用的网络链接");
			} else {
				// The answer goes to mGetTownInfoHandler, which opens the picker bound to the town
				// view.
				OKHttpApi.getRegionData(countyId, mGetTownInfoHandler);
			}
		}
	}

	/**
	 * 小区
	 */
	private void onCommunityAddress() {
		String townId = (String) mTextTownAddress.getTag();
		if (StringUtils.isEmpty(townId)) {
			UIHelper.showToast(UserManagerActivity.this, "请先选择镇街!");
		} else {
			if (!TDevice.hasInternet()) {
				AppContext.showToastShort("当前没有可用的网络链接");
			} else {
				// The answer goes to mGetCommunityInfoHandler, which opens the picker bound to the
				// community view.
				OKHttpApi.getRegionData(townId, mGetCommunityInfoHandler);
			}
		}
	}

	private OKHttp mGetCommunityInfoHandler = new OKHttp() {
		@Override
		public void httpSuccess(Double resultCode, Map map) {
			// The Double is unboxed for the comparison, so 0.0 counts as success; 20013 means no
			// data was found, and every other code counts as a failure.
			if (0 == resultCode) {
				List<Area> areaList = JsonUtils.getInstance().getRegionData(map);
				onPopUpAddressPicker(mTextCommunityAddress, areaList);
			} else if (HttpResultCode.NO_DATA_CODE == resultCode) {
				UIHelper.showToast(mContext, "没有查询到相关数据!");
			} else {
				UIHelper.showToast(mContext, "查询数据失败!");
			}
		}

		@Override
		public void httpFailure(int statusCode, String responseStr) {
			UIHelper.showToast(mContext, "查询数据失败!");
		}

		@Override
		public void httpPareException(String msg) {
			UIHelper.showToast(mContext, "查询数据失败!");
		}
	};

	private OKHttp mGetTownInfoHandler = new OKHttp() {
		@Override
		public void httpSuccess(Double resultCode, Map map) {
			if (0 == resultCode) {
				List<Area> areaList = JsonUtils.getInstance().getRegionData(map);
				onPopUpAddressPicker(mTextTownAddress, areaList);
			} else if (HttpResultCode.NO_DATA_CODE == resultCode) {
				UIHelper.showToast(mContext, "没有查询到相关数据!");
			} else {
				UIHelper.showToast(mContext, "查询数据失败!");
			}
		}

		@Override
		public void httpFailure(int statusCode, String responseStr) {
			UIHelper.showToast(mContext, "查询数据失败!");
		}

		@Override
		public void httpPareException(String msg) {
			UIHelper.showToast(mContext, "查询数据失败!");
		}
	};

	/**
	 * Shows the fetched areas; the picked entry's name becomes the view's text and its code
	 * becomes the view's tag, which is read by the next level's lookup and by the save.
	 */
	private void onPopUpAddressPicker(TextView textView, List<Area> areaList) {
		final TextView tv = textView;
		AreaPicker areaPicker = new AreaPicker(this, areaList);
		areaPicker.setOnOptionPickListener(new AreaPicker.OnOptionPickListener() {
			@Override
			public void onOptionPicked(Area item) {

				// Views are compared by id because tv may be either the town view or the community
				// view.
				if (tv.getId() == mTextTownAddress.getId()) {
					// A community belongs to its town, so choosing town "B" while "A" is shown
					// clears the community text and tag; choosing "A" again keeps them.
					if (!item.getName().equals(mTextTownAddress.getText().toString())) {
						mTextCommunityAddress.setText("");
						mTextCommunityAddress.setTag("");
					}
				}
				tv.setText(item.getName());
				tv.setTag(item.getCode());
			}
		});
		areaPicker.show();
	}

	public void onSexPicker(View view) {
		SexPicker picker = new SexPicker(this);
		picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
			@Override
			public void onOptionPicked(String option) {
				mTextSex.setText(option);
			}
		});
		picker.show();
	}

	public void onYearMonthDayPicker(View view) {
		DatePicker picker = UIHelper.getDatePicker(this);
		picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
			@Override
			public void onDatePicked(String year, String month, String day) {
				// The picker's strings are joined as they come, for example "1990", "01", "02"
				// gives "1990-01-02".
				mTextBirthday.setText(year + "-" + month + "-" + day);
			}
		});
		picker.show();
	}

	public void onAddress2Picker(View view) {
		List<Province> provinceList = UIHelper.getCityList(this);
		// When no list is returned, the tap does nothing.
		if (provinceList != null) {
			AddressPicker picker = new AddressPicker(this, provinceList);
			picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
				@Override
				public void onAddressPicked(String province, String city, String county, String curCountyId) {
					// The names are joined with no separator; the result is compared with the
					// current text only to decide whether the town and community must be reset.
					String curAddress = province + city + county;
					if (!curAddress.equals(mTextRegionAddress.getText().toString())) {
						mTextTownAddress.setText("");
						mTextTownAddress.setTag("");
						mTextCommunityAddress.setText("");
						mTextCommunityAddress.setTag("");
					}

					mTextRegionAddress.setText(curAddress);
					mTextRegionAddress.setTag(curCountyId);
				}
			});
			picker.show();
		}
	}

	/**
	 * Fills the fields only for a logged-in user with a non-zero id; empty face URL, birthday or
	 * region name leave their views as they are.
	 */
	public void initLoginInfo() {
		AppContext ac = AppContext.getInstance();
		boolean isLogin = ac.isLogin();
		if (isLogin) {
			User loginUser = AppContext.getInstance().getLoginUser();
			if (loginUser != null && StringUtils.toInt(loginUser.getId(), 0) != 0) {
				mTextName.setText(loginUser.getUserName());
				mTextNickName.setText(loginUser.getNickName());
				mTextSex.setText(loginUser.getSex());
				String faceUrl = loginUser.getFaceUrl();
				if (!StringUtils.isEmpty(faceUrl)) {
					ImageManager.getInstance().loadImage(mContext, faceUrl, mImageUserIcon);
				}

				String birthday = loginUser.getBirthday();
				if (!StringUtils.isEmpty(birthday)) {
					mTextBirthday.setText(birthday);
				}

				String address = loginUser.getRegionName();
				if (!StringUtils.isEmpty(address)) {
					try {
						String regionId = loginUser.getRegionId();
						originalCommunityCode = regionId;
						// The region name is expected to be "region@town@community", and regionId
						// is the community code; its parent codes are derived by zeroing trailing
						// digits.
						String[] addressArray = address.split("@");
						mTextRegionAddress.setText(addressArray[0]);
						mTextTownAddress.setText(addressArray[1]);
						mTextCommunityAddress.setText(addressArray[2]);
						// Example: for regionId "123456789012" the area id is "123456" + "000000"
						// = "123456000000" and the town id is "123456789" + "000" =
						// "123456789000".
						String areaId = regionId.substring(0, regionId.length() - 6);
						areaId = areaId + "000000";
						String townId = regionId.substring(0, regionId.length() - 3);
						townId = townId + "000";

						mTextRegionAddress.setTag(areaId);
						mTextTownAddress.setTag(townId);
						mTextCommunityAddress.setTag(regionId);
					} catch (Exception ex) {
						// 为了防止地址格式不是“@”链接的，导致异常
					}
				}
			}
		}
	}

	@Override
	public void initData() {
		initLoginInfo();
	}

	public void showClickAvatar() {
		// The chosen image comes back through onActivityResult under request code 100.
		PictureSelectorUtils pictureSelectorUtils = new PictureSelectorUtils();
		pictureSelectorUtils.openSinglePictureSelectorDialog(mActivity);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 100:
					List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
					if (list != null && list.size() > 0) {
						// Only the first item is used, and its compressed path is the one that
						// gets uploaded.
						mUserFacePath = list.get(0).getCompressPath();
						uploadNewPhoto();
					}

					break;
			}
		}
	}

	/**
	 * 上传新照片
	 */
	private void uploadNewPhoto() {
		if (!TDevice.hasInternet()) {
			AppContext.showToastShort("当前没有可用的网络链接");
		} else {
			// Every callback of mUserPhotoHandler closes this dialog.
			showWaitDialog("正在上传头像...");
			File facePath = new File(mUserFacePath);
			OKHttpApi.updatePortrait(facePath, mUserPhotoHandler);
		}
	}

	private OKHttp mUserPhotoHandler = new OKHttp() {
		@Override
		public void httpSuccess(Double resultCode, Map map) {
			hideWaitDialog();
			if (0 == resultCode) {
				AppContext.showToast("更换用户图像成功");
				// The local file is shown after the server accepts it, so no new URL is fetched.
				ImageManager.getInstance().loadImage(mContext, mUserFacePath, mImageUserIcon);
			} else {
				AppContext.showToast("更换用户图像失败");
			}
		}

		@Override
		public void httpFailure(int statusCode, String responseStr) {
			hideWaitDialog();
			AppContext.showToast("更换用户图像失败");
		}

		@Override
		public void httpPareException(String msg) {
			hideWaitDialog();
			AppContext.showToast("更换用户图像失败");
		}
	};

	// 编辑用户信息
	private void editUserInfo(View view) {
		if (!TDevice.hasInternet()) {
			AppContext.showToastShort("当前没有可用的网络链接");
		} else {

			// 隐藏键盘
			if (view != null) {
				// view is the focused view passed from the menu; when nothing has focus it is null
				// and this step is skipped.
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}

			String userName = mTextName.getText().toString();
			String nickName = mTextNickName.getText().toString();
			String sex = mTextSex.getText().toString();
			String birthday = mTextBirthday.getText().toString();

			String address = "";
			String addressId = "";
			String ca = mTextCommunityAddress.getText().toString();
			// Address and addressId are sent only when a community is shown, otherwise both go out
			// empty; "R", "T", "C" become "R@T@C", the same format initLoginInfo splits.
			if (!StringUtils.isEmpty(ca)) {
				address = mTextRegionAddress.getText().toString() + "@" + mTextTownAddress.getText().toString() + "@" + mTextCommunityAddress.getText().toString();
				addressId = (String) mTextCommunityAddress.getTag();
			}

			showWaitDialog("正在修改用户信息......");
			OKHttpApi.saveUserInfo(userName, nickName, sex, birthday, address, addressId, editUserHandler);
		}
	}

	/**
	 * On success the column check runs and the screen closes 500 ms later; code 20005 opens
	 * LoginActivity and leaves this screen open.
	 */
	private OKHttp editUserHandler = new OKHttp() {
		@Override
		public void httpSuccess(Double resultCode, Map map) {
			hideWaitDialog();
			if (0 == resultCode) {
				AppContext.showToast("修改用户信息成功!");
				isResetUserColumn();
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						onBackPressed();
					}
				}, 500);

			} else if (HttpResultCode.TOKEN_ERROR_CODE == resultCode) { // 登录出错
				Intent intent = new Intent(mActivity, LoginActivity.class);
				startActivity(intent);
			} else {
				UIHelper.showToast(mContext, "修改用户信息失败!");
			}
		}

		@Override
		public void httpFailure(int statusCode, String responseStr) {
			hideWaitDialog();
			UIHelper.showToast(mContext, "修改用户信息失败!");
		}

		@Override
		public void httpPareException(String msg) {
			hideWaitDialog();
			UIHelper.showToast(mContext, "修改用户信息失败!");
		}
	};

	// 如果地址修改了，则重新获取栏目
	private void isResetUserColumn() {
		// 防止重复调用栏目
		String addressId = (String) mTextCommunityAddress.getTag();
		// Runs only after a successful save; if "X" was loaded and "Y" was saved, the region info
		// is stored and columns are fetched, while saving "X" again does nothing.
		if (!StringUtils.isEmpty(addressId) && !addressId.equals(originalCommunityCode)) {
			String addressName = mTextCommunityAddress.getText().toString();
			AppContext.getInstance().saveRegionInfo(addressId, addressName);
			OKHttpApi.getColumn(addressId, mColumnHandler);
		}
	}

	/**
	 * On code 0 with a parsed list, the list is wrapped in a ListEntity and passed to
	 * ColumnHandler as message 1; failures are ignored without a message.
	 */
	private OKHttp mColumnHandler = new OKHttp() {
		@Override
		public void httpSuccess(Double resultCode, Map map) {
			if (0 == resultCode) {
				List<Column> columnList = JsonUtils.getInstance().getColumnList(map);
				if (columnList != null) {
					ListEntity listEntity = new ListEntity();
					listEntity.setList(columnList);
					new ColumnHandler(mContext).sendMessage(1, listEntity);
				}
			}
		}

		@Override
		public void httpFailure(int statusCode, String responseStr) {
		}

		@Override
		public void httpPareException(String msg) {
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// This menu supplies item_sure, the save action handled below.
		getMenuInflater().inflate(R.menu.choice_activity_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				break;
			case R.id.item_sure:
				// The focused view is passed so that editUserInfo can close the keyboard for it.
				editUserInfo(getCurrentFocus());
				break;
			default:
				break;
		}

		// Returns true for every item, including the ones it does not handle.
		return true;
	}
}
