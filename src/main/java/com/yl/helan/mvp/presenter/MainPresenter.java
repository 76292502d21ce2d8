/*
 * Keeps the user's chosen village-level region in step between local config, the server and the
 * main view. The region is stored as one string of three parts joined by "@", and the view shows
 * the third part. getAttentionRegionData starts a load from a fixed root code with isFirst true.
 * When isFirst is true, updateRegionData makes one further getRegionData call with isFirst false.
 * A call with false only passes its list to the view.
 */
package com.yl.helan.mvp.presenter;

import android.text.TextUtils;

import com.yl.helan.App;
import com.yl.helan.bean.TownStreet;
import com.yl.helan.bean.User;
import com.yl.helan.event.EventRefresh;
import com.yl.helan.mvp.contract.MainContract;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxBus;
import com.yl.helan.rx.RxSubscriber;
import com.yl.helan.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPresenter extends MainContract.Presenter {

    private static final String TAG = "MainPresenter";

    public MainPresenter(MainContract.View view) {
        super(view);
    }

    @Override
    public void updateAttentionRegionView() {
        User user = App.getInstance().getConfig().getUser();
        if (user == null) return;
        String region_name = user.getRegion_name();
        if (TextUtils.isEmpty(region_name)) return;
        String[] split = StringUtils.split(region_name, "@");
        if (split.length < 3) return;
        mView.updateAttentionRegionView(split[2]==null?"":split[2]);
    }

    @Override
    public void getAttentionRegionData() {
        getRegionData("640122000000",true);
    }

    @Override
    public void editAttentionRegionData(String ruralRegionId,String ruralRegionName,String townRegionName) {
        //保存镇以及村信息
        String regionName = "贺兰县@"+townRegionName+"@"+ruralRegionName;
        App.getInstance().getConfig().saveAttentionRegion(ruralRegionId,regionName);
        User user = App.getInstance().getConfig().getUser();
        if (user == null) return;
        String token = user.getToken();
        String userId = user.getId();
        Map<String,String> params = new HashMap<>();
        params.put("TOKEN",token);
        params.put("userId",userId);
        params.put("regionId",ruralRegionId);
        // The server reply is ignored in both callbacks; the refresh event and view update below
        // run at once and do not wait for it.
        addRx2Destroy(new RxSubscriber<String>(Api.updateUserInfo(params)) {

            @Override
            protected void _onNext(String s) {

            }

            @Override
            protected void _onError(String message) {

            }
        });
        //发送刷新事件
        RxBus.getInstance().send(new EventRefresh(1));
        mView.updateAttentionRegionView(ruralRegionName);
    }

    @Override
    public void updateRegionData(List<TownStreet> resultList, boolean isFirst) {
        if(isFirst){
            // A saved region id is passed through StringUtils.getTownStreetRegionId before use.
            // Without one, the first item's code is used: a list whose first code is X requests X.
            // With no saved id and an empty or null list, region_id stays null or empty and is
            // still requested.
            String region_id = App.getInstance().getConfig().getRegion_id();
            if(TextUtils.isEmpty(region_id)){
                if(resultList!=null&&resultList.size()>0) {
                    region_id = resultList.get(0).getCode();
                }
            }else{
                region_id = StringUtils.getTownStreetRegionId(region_id);
            }
            getRegionData(region_id,false);
        }
        mView.updateAttentionRegionData(resultList,isFirst,false);
    }
}
