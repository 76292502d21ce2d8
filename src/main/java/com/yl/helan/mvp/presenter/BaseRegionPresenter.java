/*
 * Base class for presenters that let the user pick a town or village. getRegionData looks up a
 * parent region's child list in a static cache. On a miss it fetches the list from the server, and
 * in both cases it hands the result to the subclass's updateRegionData. getUserData refreshes the
 * logged-in user's profile from the server and saves it with the token, phone and password kept
 * locally.
 */
package com.yl.helan.mvp.presenter;

import com.yl.helan.App;
import com.yl.helan.base.mvp.APresenter;
import com.yl.helan.base.mvp.IView;
import com.yl.helan.bean.TownStreet;
import com.yl.helan.bean.User;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxSubscriber;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 区域选择 Presenter 基类
 */
public abstract class BaseRegionPresenter<V extends IView> extends APresenter<V> {
    private static final String TAG = "RegionPresenter";
    //key值为：镇街或乡村区域对应的上一级ID
    //value值为：list
    protected static ConcurrentHashMap<String, List<TownStreet>> mRegionDataMap = new ConcurrentHashMap<>();

    public abstract void updateRegionData(List<TownStreet> beanList, boolean isTownRegion);

    public BaseRegionPresenter(V view) {
        super(view);
    }

    /**
     * 获取镇街或乡村区域数据
     *
     * @param pid          上级区域ID
     * @param isTownRegion true表示为获取镇街数据
     */
    public void getRegionData(String pid, boolean isTownRegion) {
        final String regionId = pid;
        // On a hit, updateRegionData is called synchronously. On a miss, it is called later from
        // the subscriber.
        if (mRegionDataMap.containsKey(regionId)) {
            //如果已经包含当前区域数据,直接显示
            updateRegionData(mRegionDataMap.get(regionId), isTownRegion);
        } else {
            //通过网络获取当前区域数据并存放集合中
            addRx2Destroy(new RxSubscriber<List<TownStreet>>(Api.getRegionData(pid)) {
                @Override
                protected void _onNext(List<TownStreet> list) {
                    // Only non-empty results are cached, so an empty or null answer is fetched
                    // again next time. It is still passed on to updateRegionData.
                    if (list != null && list.size() > 0) {
                        mRegionDataMap.put(regionId, list);
                    }
                    updateRegionData(list, isTownRegion);
                }

                @Override
                protected void _onError(String message) {
                    super._onError(message);
                    // A failure is passed on as null, so the subclass handles it the same way as a
                    // missing result.
                    updateRegionData(null, isTownRegion);
                }
            });
        }
    }

    /**
     * 获取个人用户信息
     */
    public void getUserData() {
        User user = App.getInstance().getConfig().getUser();
        if (user == null) {
            return;
        }

        // These values are read before the request because the returned User is saved with them.
        // The token is also set on that User before saving.
        String token = user.getToken();
        String phone = user.getPhone();
        String passCode = user.getUserPass();
        addRx2Destroy(new RxSubscriber<User>(Api.getUserData(token)) {
            @Override
            protected void _onNext(User bean) {
                if (bean != null) {
                    bean.setToken(token);
                    LoginPresenterUtil.saveUserInfo(bean, phone, passCode);
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
