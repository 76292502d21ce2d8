/*
 * Lists apps in a paged recycler under a banner header and marks each listed app as installed or
 * not on this device. requestData asks the server for the current page. parseList turns the reply
 * into Apply items and checks installation. The adapter's callback then either launches the app or
 * starts a download. Refreshing also reloads the banner alongside the list.
 */
package com.yl.helan.fragment;

import com.yl.helan.AppConfig;
import com.yl.helan.adapter.ApplyRvAdapter;
import com.yl.helan.adapter.BaseRecyclerAdapter;
import com.yl.helan.api.JsonUtils;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseGeneralRecyclerFragment;
import com.yl.helan.bean.Apply;
import com.yl.helan.interf.AppDownOrOpenInter;
import com.yl.helan.util.TDevice;
import com.yl.helan.util.UIHelper;

import java.util.List;
import java.util.Map;

/**
 * @desc 应用
 */
public class ApplyFragment extends BaseGeneralRecyclerFragment<Apply> {
    /**
     * Banner header; it stays null until initData runs, which is why onRefreshing checks it.
     */
    private ApplyHeadView mHeaderView;


    @Override
    public void initData() {
        //添加轮播图头
        mHeaderView = new ApplyHeadView(mContext);
        super.initData();
        // The header view is built before super.initData(), but it and the server time are set on
        // mAdapter only after that call returns.
        mAdapter.setHeaderView(mHeaderView);
        mAdapter.setSystemTime(AppConfig.getAppConfig(getActivity()).get("system_time"));
    }


    @Override
    public void onItemClick(int position, long kindId_) {
    }


    @Override
    protected List<Apply> parseList(Map map) {
        List<Apply> list = null;
        // The reply is parsed, and each app checked by package name, only when mCurrentPage is 1
        // or less; otherwise list stays null.
        if (mCurrentPage <= 1) {
            list = JsonUtils.getInstance().getApplyList(map);
            if (list != null) {
                for (int i = 0, size = list.size(); i < size; i++) {
                    Apply item = list.get(i);
                    boolean isInstalled = TDevice.isAppInstalled(this.getActivity(), item.getPackageName());
                    item.setAppInstall(isInstalled);
                }
            }
        }
        return list;
    }

    @Override
    protected void requestData() {
        OKHttpApi.getPhoneApplyList(mCurrentPage, mHandler);
    }

    @Override
    protected BaseRecyclerAdapter<Apply> getRecyclerAdapter() {
        ApplyRvAdapter applyRvAdapter = new ApplyRvAdapter(getActivity(), 3);
        applyRvAdapter.setAppDownOrOpenInter(new AppDownOrOpenInter() {
            @Override
            public void onAppDownOrOpenClick(boolean isInstall, String appDownloadUrl, String packageName, String appName) {
                // Installed apps are launched by package name; otherwise the download URL and app
                // name go to the download service.
                if (isInstall) {
                    //安装了app，直接打开
                    TDevice.doStartApplicationWithPackageName(getActivity(), packageName);
                } else {
                    //没有安装则去下载
                    UIHelper.openDownLoadService(mContext, appDownloadUrl, appName);
                }
            }
        });
        return applyRvAdapter;
    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();
        if (mHeaderView != null) {
            mHeaderView.requestNetData();
        }
    }

    @Override
    protected Class<Apply> getCacheClass() {
        return Apply.class;
    }
}
