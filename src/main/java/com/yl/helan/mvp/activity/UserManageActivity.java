/*
 * Shows and edits the profile of the user held in the app config: avatar, nickname, real name, sex
 * and birthday. The sex and birthday pickers only write text into their rows, and nothing from the
 * rows is sent until the confirm menu reads every row and passes the values to the presenter. The
 * avatar is different: it goes to the presenter as soon as an image comes back from the selector.
 * updateUserView refills all rows from the stored user, and the presenter created in initMVP
 * supplies the sex options and does the saving.
 */
package com.yl.helan.mvp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yl.helan.App;
import com.yl.helan.Constant;
import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity;
import com.yl.helan.bean.User;
import com.yl.helan.mvp.contract.UserManageContract;
import com.yl.helan.mvp.presenter.UserManagePresenter;
import com.yl.helan.utils.DateUtil;
import com.yl.helan.utils.ImageManager;
import com.yl.helan.utils.KeyBoardUtils;
import com.yl.helan.util.PictureSelectorUtils;
import com.yl.helan.widget.YLEditTextGroup;
import com.yl.helan.widget.YLTextViewGroup;

import java.util.Calendar;
import java.util.List;

public class UserManageActivity extends BaseActivity<UserManageContract.Presenter> implements UserManageContract.View {


    @BindView(R.id.iv_userFace)
    ImageView mImgUserFace;
    @BindView(R.id.yt_nickName)
    YLEditTextGroup mYTNickName;
    @BindView(R.id.yt_name)
    YLEditTextGroup mYTName;
    @BindView(R.id.yt_sex)
    YLTextViewGroup mYTSex;
    @BindView(R.id.yt_birthday)
    YLTextViewGroup mYTBirthday;
    /**
     * Built on the first sex-row click and then reused, so it keeps the option list the presenter
     * returned at that moment.
     */
    private OptionsPickerView mSexPickerView;
    /**
     * Replaced with a new picker on every birthday-row click; see initTimePicker.
     */
    private TimePickerView mPvTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_manage;
    }

    @Override
    protected void initView() {
        setTitle("用户管理");
        // The menu text acts as the confirm button handled by onMenuClicked.
        setMenuText("确定");
    }

    @Override
    protected void initMVP() {
        mPresenter = new UserManagePresenter(this);
    }

    @Override
    protected void initData() {


    }

    @Override
    public void onMenuClicked() {
        KeyBoardUtils.closeSoftInput(this);
        String name = mYTName.getTextRight();
        String sex = mYTSex.getTextRight();
        String birthday = mYTBirthday.getTextRight();
        String nickName = mYTNickName.getTextRight();
        // The argument order is name, nickname, sex, birthday, not the order the rows are read
        // above. The values are the rows' current texts, so rows the user never touched resend
        // what updateUserView filled in.
        mPresenter.editUserBaseData(name, nickName, sex, birthday);

    }

    private void initTimePicker() {
        //控制时间范围
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is 1 January 1900. endDate stays at the current
        // time, so the picker opens on today and no later date can be chosen.
        startDate.set(1900, 0, 1);
        //时间选择器
        mPvTime = new TimePickerBuilder(this, (date, v) -> {
            // Gives text such as 1990-05-03; only the row text changes here.
            String birthday = DateUtil.date2Str(date, "yyyy-MM-dd");
            mYTBirthday.setTextRight(birthday);
        }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "").isCenterLabel(false)
                    .setDividerColor(0xFF444444)
                    .setContentTextSize(18).setDate(endDate).setRangDate(startDate, endDate)
                    .setDecorView(null).build();
    }

    @OnClick(R.id.yt_sex)
    public void oIvUserSexClicked() {
        KeyBoardUtils.closeSoftInput(this);
        showSexOptionDialog();
    }

    private void showSexOptionDialog() {
        // The picker is created lazily, so its options are fetched once and reused on later
        // clicks.
        if (mSexPickerView == null) {
            mSexPickerView = new OptionsPickerBuilder(this,
                    (options1, option2, options3, v) -> {
                        // options1 is the index picked in the first column, and it is looked up
                        // again in the presenter's list, so that list must keep the order it had
                        // when setPicker was called.
                        String sex = mPresenter.getSex().get(options1).getText();
                        mYTSex.setTextRight(sex);
                    }).build();
            mSexPickerView.setPicker(mPresenter.getSex());

        }
        mSexPickerView.show();
    }

    @OnClick(R.id.yt_birthday)
    public void oIvUserBirthdayClicked() {
        // Rebuilding before each show moves the range end to the current time.
        initTimePicker();
        KeyBoardUtils.closeSoftInput(this);
        mPvTime.show(mYTBirthday);
    }

    @OnClick(R.id.iv_userFace)
    public void oIvUserFaceClicked() {
        // 188 is the request code matched in onActivityResult; change both together.
        PictureSelectorUtils.getImageSingleOption(this, 188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result leaves the avatar untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 188:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() != 0) {
                    // Only the first selected item is used. Its compressed path is both shown
                    // locally and passed to the presenter.
                    String filePath = selectList.get(0).getCompressPath();
                    ImageManager.getInstance().loadCircleImage(this, filePath, mImgUserFace);
                    mPresenter.editUserFace(filePath);
                }

                break;
        }
    }

    @Override
    public void updateUserView() {
        User user = App.getInstance().getConfig().getUser();
        // With no stored user the rows are left as they are, not cleared.
        if (user == null) {
            return;
        }
        mYTNickName.setTextRight(user.getNickname());
        mYTName.setTextRight(user.getName());
        mYTSex.setTextRight(user.getSex());
        mYTBirthday.setTextRight(user.getBirthday());
        String faceUrl = user.getPhoto();
        if (!TextUtils.isEmpty(faceUrl)) {
            // The photo field holds a server-relative path, so the base URL is put in front of it.
            ImageManager.getInstance().loadCircleImage(this, Constant.getBaseUrl() + faceUrl, mImgUserFace);
        }
    }
}
