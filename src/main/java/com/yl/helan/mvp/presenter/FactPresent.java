/*
 * Handles a screen tied to the user's bound region. initUserBindData sends a user who is not
 * logged in to the login screen and shows the unbound state when no region is bound. Otherwise it
 * starts loading both the content page and the module entries. Module entries are kept in
 * mNodeList, which the view reads through getFactNodeList after updateFactNodeView.
 */
package com.yl.helan.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.yl.helan.App;
import com.yl.helan.bean.Node;
import com.yl.helan.bean.NodeContent;
import com.yl.helan.bean.User;
import com.yl.helan.mvp.activity.LoginActivity;
import com.yl.helan.mvp.contract.FactContract;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class FactPresent extends FactContract.Presenter {

    private List<Node> mNodeList = new ArrayList<>();

    public FactPresent(FactContract.View view) {
        super(view);
    }

    @Override
    public void getFactNodeData() {
        // This reads the user without a check, and its only caller here is initUserBindData, which
        // runs it after finding a user with a bound region.
        String regionId = App.getInstance().getConfig().getUser().getBind_regionid();

        addRx2Destroy(new RxSubscriber<List<Node>>(Api.postAddConNode(regionId)) {
            @Override
            protected void _onNext(List<Node> list) {
                // An empty or null result keeps the previous entries and skips the view update.
                if (list != null && list.size() > 0) {
                    mNodeList.clear();
                    mNodeList.addAll(list);
                    mView.updateFactNodeView();
                }
            }

            @Override
            protected void _onError(String message) {
                super._onError(message);
            }
        });
    }

    @Override
    public List<Node> getFactNodeList() {
        return mNodeList;
    }

    @Override
    public void initUserBindData() {
        //初始化用户绑定区域数据
        User user = App.getInstance().getConfig().getUser();
        if (user == null) {
            mView.gotoActivityAndFinish(new Intent(mContext, LoginActivity.class));
        } else {
            String bindRegionId = user.getBind_regionid();

            if (TextUtils.isEmpty(bindRegionId)) {
                //没有绑定任何区域
                mView.updateUnBindState();
            } else {
                //已绑定区域
                mView.updateHaveBindState();

                // The two loads are started together, and neither waits for the other's result.
                getPageData(true);//加载【扶持】-page数据
                getFactNodeData();//加载【扶持】模块条目数据
            }
        }
    }

    @Override
    public void getPageData(boolean isRefresh) {
        // The refresh flag is set here directly instead of through super.getPageData, before
        // getPage() is read for the request.
        mIsRefresh = isRefresh;
        addRx2Destroy(new RxSubscriber<List<NodeContent>>(Api.postUserContent("", getPage())) {
            @Override
            protected void _onNext(List<NodeContent> list) {
                // A null list is dropped without calling loadFailed, so only request errors reach
                // loadFailed.
                if (list != null) {
                    loadSuccessful(list);
                }
            }

            @Override
            protected void _onError(String message) {
                loadFailed();
            }
        });
    }
}
