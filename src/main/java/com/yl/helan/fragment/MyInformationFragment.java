/*
 * Builds the "me" tab: a pull-to-zoom scroll view with a header, a zoom area and content. It shows
 * the logged-in user's name and avatar plus links to settings, feedback, messages, profile and
 * village screens. On each resume the login state is read. When logged in, the stored user is
 * shown at once and then refreshed from the server, and the reply is saved and shown again; a
 * reply code of 20005 sends the user to the login screen instead. View bindings are released in
 * onDestroyView, so network replies that arrive later find null fields.
 */
package com.yl.helan.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yl.helan.AppContext;
import com.yl.helan.R;
import com.yl.helan.api.JsonUtils;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.bean.User;
import com.yl.helan.ui.FeedbackActivity;
import com.yl.helan.mvp.activity.LoginActivity;
import com.yl.helan.ui.SettingsActivity;
import com.yl.helan.util.CyptoUtils;
import com.yl.helan.util.DataTools;
import com.yl.helan.utils.ImageManager;
import com.yl.helan.util.PageTransitionsUtils;
import com.yl.helan.utils.StringUtils;
import com.yl.helan.widget.zoom.PullToZoomScrollViewEx;

import java.util.Map;

public class MyInformationFragment extends Fragment {
	
	/**
	 * Context captured in onAttach and used for size conversion, images and intents.
	 */
	private Context mContext;
	@BindView(R.id.ll_systemSetting)
	LinearLayout mSystemSetting;//系统设置
	
	@BindView(R.id.ll_userFeedBack)
	LinearLayout mUserFeedBack;//用户反馈
	
	@BindView(R.id.ll_alerts)
	LinearLayout mAlerts;//消息
	
	@BindView(R.id.ll_user)
	LinearLayout mLLUser;//用户
	
	@BindView(R.id.riv_userIcon)
	RoundedImageView mRivUserFace;//用户图像
	
	@BindView(R.id.tv_userName)
	TextView mUserName;//用户名称
	
	@BindView(R.id.rl_updateUserBindVillage)
	LinearLayout mTextUpdateBindVillage;//修改绑定的村庄
	
	@BindView(R.id.rl_updateUserFavVillage)
	LinearLayout mTextUpdateFavVillage;//收藏的村庄
	
	private PullToZoomScrollViewEx mScrollView;
	private View mRootView;
	private Unbinder mUnbinder;
	/**
	 * Login state read in onResume and used by initLoginInfo; the click handlers read their own
	 * fresh value instead.
	 */
	boolean isLogin = false;
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.fragment_tab_me, container, false);//关联布局文件
		mScrollView = (PullToZoomScrollViewEx) mRootView.findViewById(R.id.scroll_view);//抓取滚动视图控件
		View headView = inflater.inflate(R.layout.my_zoom_header, null, false);    //关联头部布局代码
		View zoomView = inflater.inflate(R.layout.my_zoom, null, false);    //关联顶部布局文件
		View contentView = inflater.inflate(R.layout.my_content, null, false);    //关联底部布局文件
		mScrollView.setHeaderView(headView);    //设置头部视图
		mScrollView.setZoomView(zoomView);    //设置顶部布局视图
		mScrollView.setScrollContentView(contentView);    //底部视图
		mUnbinder = ButterKnife.bind(this, mRootView);
		
		LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, DataTools.dip2px(mContext, 180));    //布局大小
		mScrollView.setHeaderLayoutParams(mLayoutParams);    //设置头部尺寸
		initView();
		return mRootView;
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		isLogin = AppContext.getInstance().isLogin();
		if (!isLogin) {
			mUserName.setText("未登录");
			ImageManager.getInstance().loadImage(mContext, R.drawable.wode_dengluzhuce, mRivUserFace);
		} else {
			//初始化用户信息
			Message msg = new Message();
			msg.what = 1;
			// User info is not loaded inline; it is posted to mMsHandler, which shows the stored
			// user and then starts the server request.
			mMsHandler.sendMessage(msg);
		}
	}
	
	private Handler mMsHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					initLoginInfo();
					OKHttpApi.getUserInfo(mGetUserInfoHandler);
					break;
				default:
					break;
			}
			super.handleMessage(msg);
		}
	};
	
	private OKHttp mGetUserInfoHandler = new OKHttp() {
		@Override
		public void httpSuccess(Double resultCode, Map map) {
			// Result code 0.0 means success here: the data map is parsed into a new User carrying
			// the stored account and decoded password, then saved with the existing token.
			if (0.0 == resultCode) {
				Map dataMap = (Map) map.get("data");
				User tempUser = AppContext.getInstance().getLoginUser();
				String account = tempUser.getAccount();
				String pwd = CyptoUtils.decode("YOUR_CRYPTO_KEY", tempUser.getPwd());
				User user = JsonUtils.getInstance().parseUserJson(dataMap, account, pwd);
				String token = AppContext.getInstance().getLoginUserToken();
				AppContext.getInstance().saveUserInfo(user, token);
			}else if(20005.0==resultCode){
				//用户重新登录
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				startActivity(intent);
			}
			// Runs for every result code, so the name and avatar reflect whatever user is now
			// stored.
			initLoginInfo();
		}
		
		@Override
		public void httpFailure(int statusCode, String responseStr) {
			// On a failed request the stored user is shown again.
			initLoginInfo();
		}
		
		// Parse errors leave the display as it was.
		@Override
		public void httpPareException(String msg) {
		}
	};
	
	/**
	 * 初始化登陆的信息
	 */
	public void initLoginInfo() {
		// A request may answer after the view is destroyed and its bindings dropped.
		if (mUserName == null) return;
		User user = AppContext.getInstance().getLoginUser();
		// The name falls back from nickname to user name to account; with an empty nickname and
		// user name "li", "li" is shown. An empty or missing face URL leaves the current avatar in
		// place.
		if (isLogin && user != null) {
			String userName = user.getUserName();
			String userNickname = user.getNickName();
			if (!StringUtils.isEmpty(userNickname)) {
				mUserName.setText(userNickname);
			} else if (!StringUtils.isEmpty(userName)) {
				mUserName.setText(userName);
			} else {
				mUserName.setText(user.getAccount());
			}
			String faceUrl = user.getFaceUrl();
			if (!StringUtils.isEmpty(faceUrl)) {
				ImageManager.getInstance().loadImage(mContext, faceUrl, mRivUserFace);
			}
		} else {
			mUserName.setText("未登录");
			ImageManager.getInstance().loadImage(mContext, R.drawable.wode_dengluzhuce, mRivUserFace);
		}
	}
	
	private void initView() {
		//跳转到系统设置界面
		mSystemSetting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, SettingsActivity.class);
				startActivity(intent);
			}
		});
		//反馈
		mUserFeedBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, FeedbackActivity.class);
				startActivity(intent);
			}
		});
		//消息
		mAlerts.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PageTransitionsUtils.jumpMyMessage(mContext);
			}
		});
		//修改用户信息
		mLLUser.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Login is re-read on each tap rather than taken from the isLogin field set in
				// onResume.
				boolean isLogin = AppContext.getInstance().isLogin();
				if (!isLogin) {
					PageTransitionsUtils.jumpLoginView(getActivity());
				} else {
					// The same user-manager screen is opened here with "show" and from the
					// favourite-village row with "hide".
					PageTransitionsUtils.jumpUserManagerView(getActivity(), "show");
				}
			}
		});
//修改绑定村庄
		mTextUpdateBindVillage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PageTransitionsUtils.jumpEditBindVillageView(mContext);
			}
		});
		//修改收藏村庄
		mTextUpdateFavVillage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean isLogin = AppContext.getInstance().isLogin();
				if (!isLogin) {
					PageTransitionsUtils.jumpLoginView(getActivity());
				} else {
					PageTransitionsUtils.jumpUserManagerView(getActivity(), "hide");
				}
			}
		});
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding nulls the bound view fields, which is what the early return in initLoginInfo
		// guards against.
		mUnbinder.unbind();
	}
}
