/*
 * Shows the current user's display name and avatar, and links to the user, bind-area and settings
 * screens. Each resume calls getUserData on the presenter. updateUserView then redraws from the
 * user held in the app config, not from anything passed in.
 */
package com.yl.helan.mvp.fragment;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yl.helan.App;
import com.yl.helan.Constant;
import com.yl.helan.R;
import com.yl.helan.base.fragment.BaseFragment;
import com.yl.helan.bean.User;
import com.yl.helan.mvp.activity.BindAreaActivity;
import com.yl.helan.mvp.activity.SettingActivity;
import com.yl.helan.mvp.activity.UserManageActivity;
import com.yl.helan.mvp.contract.UserManageContract;
import com.yl.helan.mvp.presenter.UserManagePresenter;
import com.yl.helan.utils.ImageManager;

public class MyFragment extends BaseFragment<UserManageContract.Presenter> implements UserManageContract.View{

    @BindView(R.id.tv_userName)
    protected TextView mTvUserName;
    @BindView(R.id.iv_userFace)
    protected ImageView mIvUserFace;

    @Override
    protected void initMVP() {
        mPresenter = new UserManagePresenter(this);
    }

    @OnClick({R.id.iv_userFace,R.id.tv_userName})
    public void onBtnUserFaceClicked(){
        gotoActivity(UserManageActivity.class);
    }

    @OnClick(R.id.rl_bindArea)
    public void onBtnBindAreaClicked(){
        gotoActivity(BindAreaActivity.class);
    }

    @OnClick(R.id.rl_setting)
    public void onBtnSettingClicked(){
        gotoActivity(SettingActivity.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onResume(){
        super.onResume();
        // Requests user data on every resume, not just the first one.
        mPresenter.getUserData();
    }

    @Override
    public void updateUserView() {
        User user = App.getInstance().getConfig().getUser();
        // With no stored user the view keeps whatever it showed before; nothing is cleared.
        if (user == null)
            return;
        mTvUserName.setText(user.getUserShowName());
        String photo = user.getPhoto();
        // A null or empty photo path skips loading and leaves the previous avatar. Otherwise the
        // path is appended to the base URL and drawn as a circle.
        if (!TextUtils.isEmpty(photo)) {
            String userImgUrl = Constant.getBaseUrl() + photo;
            ImageManager.getInstance().loadCircleImage(getContext(), userImgUrl, mIvUserFace);
        }
    }
}
