/*
 * Runs the bind-region screen. It holds the user's pending town and village choice, starting from
 * the bound region in the user profile, and lets the view pick each one from an option dialog. It
 * then submits the chosen village ID to the server. Town options are requested through
 * getRegionData under a fixed parent code, and village options under the chosen town's ID. After a
 * successful submit, the user profile is reloaded through getUserData.
 */
package com.yl.helan.mvp.presenter;

import android.text.TextUtils;

import com.yl.helan.App;
import com.yl.helan.bean.Option;
import com.yl.helan.bean.TownStreet;
import com.yl.helan.bean.User;
import com.yl.helan.mvp.contract.BindAreaContract;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxSubscriber;
import com.yl.helan.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindRegionPresenter extends BindAreaContract.Presenter {
    private static final String TAG = "RegionPresenter";

    private List<Option> mOptionList = new ArrayList<>();

    /**
     * This is the pending choice. ruralRegionId is the only value submitted, so emptying it makes
     * editBindRegionData refuse until a village is picked again.
     */
    private String townRegionId = "";
    private String townRegionName = "";
    public String ruralRegionId = "";
    private String ruralRegionName = "";
    private String bindRegionStatus = "";

    public BindRegionPresenter(BindAreaContract.View view) {
        super(view);

        //需从用户信息中读取绑定区域信息
        User user = App.getInstance().getConfig().getUser();
        if (user != null) {
            String bindRegionNameAll = user.getBind_regionname();
            // The bound ID in the profile is used as the village ID, and the town ID is derived
            // from it.
            ruralRegionId = user.getBind_regionid();
            bindRegionStatus = user.getBind_status();

            if (!TextUtils.isEmpty(ruralRegionId)) {
                //通过绑定的区域ID获取镇街区域ID
                townRegionId = StringUtils.getTownStreetRegionId(ruralRegionId);

                //如果不为空说明绑定了区域
                //bind_regionname格式:乡情@镇街@乡村
                String[] spArr = StringUtils.split(bindRegionNameAll, "@");
                // Names come from positions 1 and 2 of the split. With fewer than three parts,
                // both names stay empty while the IDs are still set.
                if (spArr.length >= 3) {
                    townRegionName = spArr[1] == null ? "" : spArr[1];
                    ruralRegionName = spArr[2] == null ? "" : spArr[2];
                }
            }
        }
    }

    @Override
    public void getUserBindRegionData() {
        //更新用户绑定区域信息
        mView.updateUserView(townRegionName, ruralRegionName, bindRegionStatus);
    }

    @Override
    public void onRegionOnClick(boolean isTownRegion) {
        if (isTownRegion) {
            //选择镇街时获取镇街列表数据
            getRegionData("640122000000", true);
        } else {
            //选择乡村时，需根据镇街区域信息去获取当前镇街乡村数据
            if (TextUtils.isEmpty(townRegionId)) {
                mView.toast("请先选择镇街!");
            } else {
                getRegionData(townRegionId, false);
            }

        }
    }

    @Override
    public void updateSelectRegionData(String selectCode, String selectName, boolean isTownRegion) {
        if (isTownRegion) {
            //如果镇街与之前不同
            if (!TextUtils.isEmpty(selectCode) && !selectCode.equals(townRegionId)) {
                //清空乡村数据
                ruralRegionId = "";
                ruralRegionName = "";
            }
            townRegionId = selectCode;
            townRegionName = selectName;
        } else {
            ruralRegionId = selectCode;
            ruralRegionName = selectName;
        }

        //更新用户绑定区域信息
        mView.updateUserView(townRegionName, ruralRegionName, bindRegionStatus);
    }

    @Override
    public void updateRegionData(List<TownStreet> beanList, boolean isTownRegion) {
        // A failed fetch arrives here as null, so it ends in the same toast as an empty list.
        if (beanList == null || beanList.size() == 0) {
            mView.toast("获取区域数据失败!");
        } else {
            // One list object is reused for every dialog, so loading villages replaces the options
            // last shown for towns.
            mOptionList.clear();
            for (TownStreet bean : beanList) {
                mOptionList.add(new Option(bean.getCode(), bean.getName()));
            }
            mView.showRegionOptionDialog(mOptionList, isTownRegion);
        }
    }

    @Override
    public void editBindRegionData() {
        // Only the village ID is sent, so a town alone cannot be bound.
        if (TextUtils.isEmpty(ruralRegionId)) {
            mView.toast("绑定区域不能为空！");
            return;
        }

        User user = App.getInstance().getConfig().getUser();
        if (user == null) {
            return;
        }

        String token = user.getToken();
        String userId = user.getId();
        Map<String, String> params = new HashMap<>();
        params.put("TOKEN", token);
        params.put("userId", userId);
        params.put("bindRegionId", ruralRegionId);
        addRx2Destroy(new RxSubscriber<String>(Api.updateUserInfo(params)) {
            @Override
            protected void _onNext(String o) {
                mView.toast("修改成功!");
                // The profile is reloaded so the saved user reflects the new binding.
                getUserData();
            }

            @Override
            protected void _onError(String message) {
                super._onError(message);
            }
        });
    }
}
